package tesla.scada2.model.servers;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.ModbusDevice;
import tesla.scada2.android.AppDriver;
import tesla.scada2.android.MainActivity;
import tesla.scada2.model.Value;
import tesla.scada2.view.utils.st.InterpreterStandartCommands;

/** The common TCP server driven by the ST common-server commands, talking raw Modbus TCP to the stand-in device. */
@RunWith(RobolectricTestRunner.class)
public class CommonTCPServerTest {
    @Test
    public void stCommandsSendBytesAndReadTheAnswer() throws Exception {
        ModbusDevice device = new ModbusDevice(0).start();
        try {
            device.setHoldingRegister(7, 0x1234);
            MainActivity m = AppDriver.start();
            AppDriver.importProject(m, ModbusClientTest.project("RawTcp", "", "",
                    "<server class='tesla.scada2.model.servers.CommonTCPServer' name='Raw' ipaddress='127.0.0.1' port='" + device.getPort() + "'/>"));
            Value name = new Value("Raw");
            InterpreterStandartCommands.connect(name);
            // MBAP: transaction 1, protocol 0, length 6, unit 1, read holding register 7
            InterpreterStandartCommands.commonserverwritearray(name, ModbusRTUClientTest.bytes(0, 1, 0, 0, 0, 6, 1, 3, 0, 7, 0, 1));
            ArrayList<Integer> got = new ArrayList<Integer>();
            AppDriver.waitFor(() -> {
                try {
                    for (Value v : (ArrayList<Value>) InterpreterStandartCommands.commonserverreadarray(name).getValue()) got.add(v.intValue());
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
                return got.size() >= 11;
            }, 10000);
            assertEquals("[0, 1, 0, 0, 0, 5, 1, 3, 2, 18, 52]", got.toString());
            // nothing more is queued: a single read gives -1
            assertEquals(-1, InterpreterStandartCommands.commonserverread(name).intValue());
            InterpreterStandartCommands.disconnect(name);
        } finally {
            device.stop();
        }
    }
}
