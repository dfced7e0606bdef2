package s2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import s2.OperationResult.eQuality;
import standin.S7Plc;

/** The s2 device against the stand-in PLC: its error results, PDU splitting and the library's licence gates. */
public class TCP_ISO_DeviceTest {
    private S7Plc plc;
    private TCP_ISO_Device device;

    @Before
    public void connect() throws Exception {
        plc = S7Plc.start(0);
        device = new TCP_ISO_Device("127.0.0.1", plc.getPort(), 0, 2, ePLCType.S7_300_400_compatibel);
        assertEquals(eQuality.GOOD, device.Connect().getQuality());
    }

    @After
    public void stop() throws Exception {
        device.disConnect();
        plc.stop();
    }

    @Test
    public void errorsComeBackAsResultQualities() throws Exception {
        assertEquals(eQuality.BAD_ADDRESS_OUT_OF_RANGE, device.readData(new ReadDataRequest(eRegion.DataBlock, 1, 1023, eDataType.INT, 1)).getQuality());
        assertEquals(eQuality.BAD_ITEM_NOT_EXISTS, device.readData(new ReadDataRequest(eRegion.DataBlock, 0, 0, eDataType.BYTE, 1)).getQuality());
        WriteDataRequest w = new WriteDataRequest(eRegion.Flags_Markers, 0, 1022);
        w.addDInt(7);
        assertEquals(eQuality.BAD_ADDRESS_OUT_OF_RANGE, device.writeData(w).getQuality());
        assertEquals(0, plc.bytes(0x83, 0)[1022]);

        plc.stop();
        ReadDataResult lost = device.readData(new ReadDataRequest(eRegion.DataBlock, 1, 0, eDataType.INT, 1));
        assertEquals(eQuality.BAD_DEVICE_IS_NOT_CONNECTED, lost.getQuality());
        assertEquals(0, lost.getValues().length);
        assertFalse(device.IsConnected());

        int free;
        try (ServerSocket s = new ServerSocket(0)) {
            free = s.getLocalPort();
        }
        device.setTCP_Port_PLC(free);
        ConnectResult refused = device.Connect();
        assertEquals(eQuality.BAD_CANNOT_CONNECT_TO_PLC, refused.getQuality());
        assertFalse(refused.isConnected());
    }

    @Test(timeout = 10000)
    public void optimizedCollectionWithAnItemPastTheDbEndReturns() {
        plc.bytes(0x84, 1)[1] = 42;
        ReadDataRequestCollection requests = new ReadDataRequestCollection(true);
        requests.addReadDataRequest(new ReadDataRequest(eRegion.DataBlock, 1, 0, eDataType.INT, 1), "inside");
        requests.addReadDataRequest(new ReadDataRequest(eRegion.DataBlock, 1, 1023, eDataType.INT, 1), "past");
        ReadDataResultCollection results = device.readData(requests);
        assertEquals(42, results.getResult("inside").getValues()[0]);
        assertEquals(eQuality.BAD_ADDRESS_OUT_OF_RANGE, results.getResult("past").getQuality());
    }

    @Test
    public void dataLongerThanOnePduIsSplitIntoJobs() {
        byte[] data = new byte[600];
        for (int i = 0; i < data.length; i++) data[i] = (byte) (i * 7);
        WriteDataRequest w = new WriteDataRequest(eRegion.DataBlock, 5, 100);
        w.addByte(data);
        assertEquals(eQuality.GOOD, device.writeData(w).getQuality());
        assertArrayEquals(data, Arrays.copyOfRange(plc.bytes(0x84, 5), 100, 700));
        ReadDataResult r = device.readData(new ReadDataRequest(eRegion.DataBlock, 5, 100, eDataType.BYTE, 600));
        assertEquals(eQuality.GOOD, r.getQuality());
        assertArrayEquals(data, (byte[]) r.getBuffer());
    }

    @Test
    public void licenceGatesRefuseBlockFunctionsAndCyclicServerResults() throws Exception {
        assertEquals(eQuality.BAD_OPERATION_NOT_ALLOWED_WITH_THE_CURRENT_LICENSE, device.getBlockList(eBlockType.DB).getQuality());

        plc.bytes(0x84, 1)[1] = 42;
        ReadDataRequest request = new ReadDataRequest(eRegion.DataBlock, 1, 0, eDataType.INT, 1);
        assertEquals(42, device.readData(request).getValues()[0]);
        PLCComDataServer_TCP server = new PLCComDataServer_TCP("S7", device, 100);
        List<ReadDataResult> changes = new CopyOnWriteArrayList<>();
        server.readDataResultChangeNotifier = new ReadDataResultChangeNotifier(changes::add);
        server.addReadDataRequest(request);
        server.startServer();
        try {
            long end = System.currentTimeMillis() + 5000;
            while (changes.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20);
        } finally {
            server.stopServer();
        }
        assertFalse(changes.isEmpty());
        assertEquals(eQuality.BAD_OPERATION_NOT_ALLOWED_WITH_THE_CURRENT_LICENSE, changes.get(0).getQuality());
        assertEquals(eQuality.BAD_OPERATION_NOT_ALLOWED_WITH_THE_CURRENT_LICENSE, server.getReadDataResult(request.getRequestUUID().toString()).getQuality());
        assertTrue(device.IsConnected());
    }
}
