// Small working replacement of the Modbus library's factory, written from the app's callers.
package modbus.tesla2.serv.protocol;

import modbus.tesla2.serv.protocol.ip.TcpMaster;
import modbus.tesla2.serv.protocol.ip.UdpMaster;
import modbus.tesla2.serv.protocol.serial.RtuMaster;
import modbus.tesla2.serv.protocol.serial.SerialPortWrapper;

public class ModbusFactory {
    public ModbusMaster createRtuMaster(SerialPortWrapper wrapper) {
        return new RtuMaster(wrapper);
    }

    /** encapsulated: RTU frames (with CRC) over the TCP connection instead of MBAP. */
    public ModbusMaster createTcpMaster(String host, int port, boolean encapsulated) {
        return new TcpMaster(host, port, encapsulated);
    }

    /** Modbus UDP: MBAP frames, one request and one answer per datagram. */
    public ModbusMaster createUdpMaster(String host, int port) {
        return new UdpMaster(host, port);
    }
}
