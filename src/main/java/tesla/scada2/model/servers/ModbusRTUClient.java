/*
 * Runs a Modbus RTU master over a USB serial device. The constructor wraps the device in
 * USBSerialPortWrapper and copies the server's name, interval, request type and withoutfun6 flag.
 * It then builds the master through ModbusFactory, using the interval as the timeout and allowing
 * two retries. reconnect re-initialises that master; a ModbusInitException sets connected to false
 * and returns false.
 */
package tesla.scada2.model.servers;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;

import modbus.tesla2.serv.protocol.ModbusFactory;
import modbus.tesla2.serv.protocol.exception.ModbusInitException;

public class ModbusRTUClient extends ModbusClient {

    public ModbusRTUClient()
    {
        super();

    }

    public ModbusRTUClient(ModbusRTUServer server, UsbDevice device, UsbDeviceConnection connection) {
        super();
        USBSerialPortWrapper portWrapper = new USBSerialPortWrapper(server,device,connection);
        servername = server.getName();
        pollinterval = server.getInterval();
        quierytype = server.getRequesttype();
        function6 = server.isWithoutfun6();
        master = new ModbusFactory().createRtuMaster(portWrapper);
        master.setTimeout(server.getInterval());
        master.setRetries(2);
        // The server's withoutfun6 flag is passed straight to setMultipleWritesOnly.
        master.setMultipleWritesOnly(function6);
    }

    @Override
    public boolean reconnect() {
        try {
            master.init();
        } catch (ModbusInitException e) {
            connected = false;
            return false;
        }
        return true;
    }
}
