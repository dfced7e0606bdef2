package modbus.tesla2.serv.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Function;
import modbus.tesla2.serv.protocol.exception.ErrorResponseException;
import modbus.tesla2.serv.protocol.exception.ModbusTransportException;
import modbus.tesla2.serv.protocol.serial.SerialPortWrapper;
import org.junit.Test;
import standin.ModbusDevice;

/** RTU frame rules: CRC-16, request frames of each function, exception responses, bad answers. */
public class ModbusMasterTest {
    /** A serial port whose far end answers each request frame with what answer makes of it. */
    static class Port implements SerialPortWrapper {
        final List<byte[]> requests = new ArrayList<byte[]>();
        final ConcurrentLinkedQueue<Byte> incoming = new ConcurrentLinkedQueue<Byte>();
        final ByteArrayOutputStream frame = new ByteArrayOutputStream();
        Function<byte[], byte[]> answer;

        public void open() {}

        public void close() {}

        public InputStream getInputStream() {
            return new InputStream() {
                public int read() {
                    Byte b = incoming.poll();
                    return b == null ? -1 : b & 0xff;
                }

                public int available() {
                    return incoming.size();
                }
            };
        }

        public OutputStream getOutputStream() {
            return new OutputStream() {
                public void write(int b) {
                    frame.write(b);
                }

                public void flush() {
                    byte[] f = frame.toByteArray();
                    frame.reset();
                    requests.add(f);
                    for (byte b : answer.apply(f)) incoming.add(b);
                }
            };
        }

        public int getBaudRate() {
            return 9600;
        }

        public int getDataBits() {
            return 8;
        }

        public int getStopBits() {
            return 1;
        }

        public int getParity() {
            return 0;
        }
    }

    static byte[] b(int... v) {
        byte[] r = new byte[v.length];
        for (int i = 0; i < v.length; i++) r[i] = (byte) v[i];
        return r;
    }

    /** The stand-in's memory behind RTU framing, as a slave with address 1. */
    static Port slave(ModbusDevice device) {
        Port port = new Port();
        port.answer = f -> f[0] == 1 ? ModbusMaster.rtuFrame(1, device.process(java.util.Arrays.copyOfRange(f, 1, f.length - 2))) : new byte[0];
        return port;
    }

    static ModbusMaster master(Port port, boolean multipleWritesOnly) throws Exception {
        ModbusMaster m = new ModbusFactory().createRtuMaster(port);
        m.setTimeout(100);
        m.setRetries(2);
        m.setMultipleWritesOnly(multipleWritesOnly);
        m.init();
        return m;
    }

    @Test
    public void crcAndFrameMatchTheModbusReference() {
        assertEquals(0x4b37, ModbusMaster.crc16("123456789".getBytes(), 0, 9));
        assertArrayEquals(b(0x01, 0x03, 0x00, 0x00, 0x00, 0x01, 0x84, 0x0a), ModbusMaster.rtuFrame(1, b(3, 0, 0, 0, 1)));
    }

    @Test
    public void eachFunctionSendsItsFrameAndReadsTheAnswer() throws Exception {
        ModbusDevice device = new ModbusDevice(0);
        device.setHoldingRegister(5, 0x1234);
        device.setCoil(9, true);
        Port port = slave(device);
        ModbusMaster m = master(port, false);
        assertArrayEquals(new short[] {0x1234, 0}, m.readRegisters(1, 3, 5, 2));
        assertArrayEquals(ModbusMaster.rtuFrame(1, b(3, 0, 5, 0, 2)), port.requests.get(0));
        assertArrayEquals(new boolean[] {false, true}, m.readBits(1, 1, 8, 2));
        m.writeRegisters(1, 6, new short[] {-1});
        assertArrayEquals(ModbusMaster.rtuFrame(1, b(6, 0, 6, 0xff, 0xff)), port.requests.get(2));
        m.writeCoils(1, 3, new boolean[] {true});
        assertArrayEquals(ModbusMaster.rtuFrame(1, b(5, 0, 3, 0xff, 0)), port.requests.get(3));
        assertEquals(0xffff, device.getHoldingRegister(6));

        m = master(port, true);
        m.writeRegisters(1, 7, new short[] {0x0102});
        assertArrayEquals(ModbusMaster.rtuFrame(1, b(16, 0, 7, 0, 1, 2, 1, 2)), port.requests.get(4));
        m.writeCoils(1, 10, new boolean[] {true, false, true});
        assertArrayEquals(ModbusMaster.rtuFrame(1, b(15, 0, 10, 0, 3, 1, 5)), port.requests.get(5));
        assertArrayEquals(new boolean[] {true, true, false, true}, m.readBits(1, 1, 9, 4));
        assertEquals(0x0102, device.getHoldingRegister(7));
    }

    @Test
    public void exceptionResponsesCarryTheirCodeAndAreNotRetried() throws Exception {
        Port port = slave(new ModbusDevice(0));
        ModbusMaster m = master(port, false);
        try {
            m.readRegisters(1, 3, ModbusDevice.SIZE - 1, 2);
            fail();
        } catch (ErrorResponseException e) {
            assertEquals(2, e.getExceptionCode());
        }
        try {
            m.send(1, b(7));
            fail();
        } catch (ErrorResponseException e) {
            assertEquals(1, e.getExceptionCode());
        }
        assertEquals(2, port.requests.size());
    }

    @Test
    public void badCrcWrongSlaveAndSilenceAreRetriedThenFail() throws Exception {
        ModbusDevice device = new ModbusDevice(0);
        Port port = slave(device);
        ModbusMaster m = master(port, false);
        Function<byte[], byte[]> good = port.answer;
        port.answer = f -> {
            byte[] a = good.apply(f);
            a[a.length - 1] ^= 1;
            return a;
        };
        expectFailure(m);
        port.answer = f -> ModbusMaster.rtuFrame(2, device.process(java.util.Arrays.copyOfRange(f, 1, f.length - 2)));
        expectFailure(m);
        port.answer = f -> new byte[0];
        expectFailure(m);
        assertEquals(9, port.requests.size());
        port.answer = good;
        assertArrayEquals(new short[] {0}, m.readRegisters(1, 4, 0, 1));
    }

    static void expectFailure(ModbusMaster m) throws Exception {
        try {
            m.readRegisters(1, 4, 0, 1);
            fail();
        } catch (ModbusTransportException e) {
            // expected
        }
    }
}
