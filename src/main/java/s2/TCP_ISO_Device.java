package s2;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.Calendar;

/**
 * An S7 PLC on Industrial Ethernet (ISO-on-TCP, RFC 1006). TcpConnector opens the socket, a COTP
 * connection request carries rack and slot (Logo types: the two Logo TSAPs), S7 "setup
 * communication" agrees the PDU size, and TelegramBuilder frames the read var / write var jobs.
 * Bytes are read with transport size BYTE; bits are written singly with transport size BIT.
 * The other PLC functions (clock, LEDs, status lists, blocks, password, start/stop) are not
 * implemented here and answer -11032.
 */
public class TCP_ISO_Device extends PLCcomDevice {

	private String ipAddress;
	private int plcPort;
	private int localPort = 0;
	private int rack;
	private int slot;
	private ePLCType plcType;
	private int logoTsapLocal = 0x0100;
	private int logoTsapPlc = 0x0200;
	// Serial settings are kept for the interface only; TCP does not use them.
	private String serialPort = "";
	private eSpeed speed;
	private eBaudrate baudrate;
	private int busAddressLocal;
	private int busAddressPlc;

	private TcpConnector connector;
	private DataInputStream in;
	private TelegramBuilder builder = new TelegramBuilder(eTypeOfCommunication.TCP);
	/**
	 * Agreed in setup communication; 240 until then.
	 */
	private int pduLength = 240;

	public TCP_ISO_Device(String IPAdress, int port, int rack, int slot, ePLCType plcType) {
		this.ipAddress = IPAdress;
		this.plcPort = port;
		this.rack = rack;
		this.slot = slot;
		this.plcType = plcType;
		this.autoConnectWatcher = new AutoConnectThread(this);
	}

	@Override
	ConnectResult connectDevice() {
		ConnectResult result = new ConnectResult();
		closeDevice();
		connector = new TcpConnector(ipAddress, plcPort, localPort, connectiontimeout, diagnostics);
		if (!connector.connect()) {
			closeDevice();
			result.setMessage("-11026");
			return result;
		}
		try {
			Socket socket = connector.getSocket();
			socket.setSoTimeout(readtimeout);
			in = new DataInputStream(socket.getInputStream());
			boolean logo = plcType == ePLCType.Logo0BA7_compatibel || plcType == ePLCType.Logo0BA8_compatibel;
			int local = logo ? logoTsapLocal : 0x0100;
			int remote = logo ? logoTsapPlc : 0x0100 | (rack << 5) | slot;
			// COTP connection request: TPDU size 1024, calling and called TSAP
			byte[] cr = { 3, 0, 0, 22, 17, (byte) 0xE0, 0, 0, 0, 1, 0, (byte) 0xC0, 1, 10,
					(byte) 0xC1, 2, (byte) (local >> 8), (byte) local, (byte) 0xC2, 2, (byte) (remote >> 8), (byte) remote };
			byte[] cc = exchange(cr, cr.length);
			if (cc.length < 6 || (cc[5] & 0xFF) != 0xD0) {
				// no connection confirm: the PLC refused rack and slot
				closeDevice();
				result.setMessage(String.valueOf(0xC2));
				return result;
			}
			// setup communication: 1 job each way, ask for a PDU of 480 bytes
			builder.buildTelegram(new byte[] { (byte) 0xF0, 0, 0, 1, 0, 1, 1, (byte) 0xE0 }, null, -1, false, false, false);
			byte[] ack = exchange(builder.getBuffer(), builder.getLength());
			int error = headerError(ack);
			if (error != 0) {
				closeDevice();
				result.setMessage(String.valueOf(error));
				return result;
			}
			pduLength = DataUtils.readUInt16(ack, 25);
			setConnected(true);
			result.setConnected(true);
			result.setMessage("0");
		} catch (IOException e) {
			closeDevice();
			result.setInnerException(e);
			result.setMessage("-11026");
			diagnostics.log("Inner Exeption: " + e.getMessage(), ProtocolLog.LogLevel.Basic);
		}
		return result;
	}

	@Override
	void closeDevice() {
		if (connector != null) connector.close();
		connector = null;
		setConnected(false);
	}

	/**
	 * Sends one telegram and returns the whole TPKT frame of the answer.
	 */
	private byte[] exchange(byte[] telegram, int length) throws IOException {
		connector.getSocket().getOutputStream().write(telegram, 0, length);
		diagnostics.log("Out", telegram, 0, length, ProtocolLog.LogLevel.Basic);
		byte[] header = new byte[4];
		in.readFully(header);
		byte[] frame = Arrays.copyOf(header, DataUtils.readUInt16(header, 2));
		in.readFully(frame, 4, frame.length - 4);
		diagnostics.log("In", frame, 0, frame.length, ProtocolLog.LogLevel.Basic);
		return frame;
	}

	/**
	 * 0 for an acknowledged job, else error class and code as one number (0x8104, ...), or -123
	 * when the answer is no S7 acknowledgement.
	 */
	private static int headerError(byte[] ack) {
		if (ack.length < 21 || ack[7] != 0x32 || ack[8] != 3) return -123;
		return DataUtils.readUInt16(ack, 17);
	}

	/**
	 * One S7ANY item: transport size, count, DB, area and the bit address.
	 */
	private static byte[] item(int area, int db, int start, int bit, int count, boolean bitAccess) {
		int address = start * 8 + bit;
		return new byte[] { 4, 1, 0x12, 0x0A, 0x10, (byte) (bitAccess ? 1 : 2), (byte) (count >> 8), (byte) count,
				(byte) (db >> 8), (byte) db, (byte) area, (byte) (address >> 16), (byte) (address >> 8), (byte) address };
	}

	/**
	 * The job is closed and the device marked not connected; the result tells timeout or lost
	 * connection.
	 */
	private void lost(OperationResult result, IOException e) {
		closeDevice();
		result.setInnerException(e);
		result.setQualityFromText(e instanceof SocketTimeoutException ? "-1025" : "-11033");
		diagnostics.log("Inner Exeption: " + e.getMessage(), ProtocolLog.LogLevel.Basic);
	}

	@Override
	ReadDataResult readDataRequest(ReadDataRequest request, boolean isSubcall) {
		ReadDataResult result = new ReadDataResult(request);
		if (!IsConnected()) {
			result.setQualityFromText("-11033");
			return result;
		}
		int area = DataUtils.getAreaCode(request.getRegion(), plcType);
		byte[] data = new byte[request.getLength()];
		int code = 0xFF;
		try {
			// split into PDU-sized parts: 18 bytes of the answer PDU are headers
			for (int done = 0; done < data.length && code == 0xFF;) {
				int n = Math.min(data.length - done, pduLength - 18);
				builder.buildTelegram(item(area, request.getDB(), request.getStartAddress() + done, 0, n, false), null, 1, false, false, false);
				byte[] ack = exchange(builder.getBuffer(), builder.getLength());
				code = headerError(ack);
				if (code == 0) code = ack[21] & 0xFF;
				if (code == 0xFF) System.arraycopy(ack, 25, data, done, n);
				done += n;
			}
		} catch (IOException e) {
			lost(result, e);
			return result;
		}
		result.setQualityFromCode(code);
		if (code != 0xFF) return result;
		if (request.getDataType() == eDataType.BIT) {
			boolean[] bits = new boolean[request.getQuantity()];
			for (int j = 0; j < bits.length; j++) {
				int bit = request.getBit() + j;
				bits[j] = DataUtils.testBit(data[bit / 8], (byte) (bit % 8));
			}
			result.setBuffer(bits);
		} else {
			result.setBuffer(data);
		}
		return result;
	}

	@Override
	WriteDataResult writeDataRequest(WriteDataRequest request) {
		WriteDataResult result = new WriteDataResult(request);
		if (!IsConnected()) {
			result.setQualityFromText("-11033");
			return result;
		}
		int area = DataUtils.getAreaCode(request.getRegion(), plcType);
		int code = 0xFF;
		try {
			if (request.isBitMode()) {
				// one bit a job, one after the other
				boolean[] bits = request.getBits();
				for (int j = 0; j < bits.length && code == 0xFF; j++) {
					int bit = request.getBit() + j;
					code = write(item(area, request.getDB(), request.getStartAddress() + bit / 8, bit % 8, 1, true),
							new byte[] { (byte) (bits[j] ? 1 : 0) }, true);
				}
			} else {
				byte[] data = request.getBuffer();
				// 28 bytes of the job PDU are headers
				for (int done = 0; done < data.length && code == 0xFF;) {
					int n = Math.min(data.length - done, pduLength - 28);
					code = write(item(area, request.getDB(), request.getStartAddress() + done, 0, n, false),
							Arrays.copyOfRange(data, done, done + n), false);
					done += n;
				}
			}
		} catch (IOException e) {
			lost(result, e);
			return result;
		}
		result.setQualityFromCode(code);
		return result;
	}

	/**
	 * Sends the read item with data, which TelegramBuilder turns into a write job; a bit goes with
	 * data transport size BIT (the wide/SZL form of the data header). Returns 0xFF or an error.
	 */
	private int write(byte[] item, byte[] data, boolean bit) throws IOException {
		builder.buildTelegram(item, data, 1, false, bit, bit);
		byte[] ack = exchange(builder.getBuffer(), builder.getLength());
		int error = headerError(ack);
		return error != 0 ? error : ack[21] & 0xFF;
	}

	/**
	 * Each request on its own, in the set's order of operations; no read optimization.
	 */
	@Override
	ReadWriteResultSet readWriteDataSet(ReadWriteRequestSet set) {
		ReadWriteResultSet results = new ReadWriteResultSet(set);
		if (set.getOperationOrder() == eOperationOrder.READ_BEVOR_WRITE) {
			for (ReadDataRequest request : set.getReadDataRequests()) results.addReadResult(readDataRequest(request, false));
		}
		for (WriteDataRequest request : set.getWriteDataRequests()) results.addWriteResult(writeDataRequest(request));
		if (set.getOperationOrder() == eOperationOrder.WRITE_BEVOR_READ) {
			for (ReadDataRequest request : set.getReadDataRequests()) results.addReadResult(readDataRequest(request, false));
		}
		return results;
	}

	private static <T extends OperationResult> T notSupported(T result) {
		result.setMessage("-11032");
		result.setQualityFromText("-11032");
		return result;
	}

	@Override
	PLCClockTimeResult readClockTime() {
		return notSupported(new PLCClockTimeResult());
	}

	@Override
	OperationResult setClockTime(Calendar clockTime) {
		return notSupported(new OperationResult());
	}

	@Override
	LEDInfoResult readLEDInfo(boolean withoutAddressCheck) {
		return notSupported(new LEDInfoResult());
	}

	@Override
	SystemStatusListResult readSystemStatusList(int sZL_ID, int index) {
		return notSupported(new SystemStatusListResult());
	}

	@Override
	BasicInfoResult readLogoBasicInfo() {
		return notSupported(new BasicInfoResult());
	}

	@Override
	BasicInfoResult readS7200BasicInfo() {
		return notSupported(new BasicInfoResult());
	}

	@Override
	CPUModeInfoResult readCpuMode() {
		return notSupported(new CPUModeInfoResult());
	}

	@Override
	BlockListResult readBlockList(eBlockType blockType, BlockListResult addTo) {
		return notSupported(addTo);
	}

	@Override
	BlockListLengthResult readBlockLength(eBlockType blockType, int blockNr) {
		return notSupported(new BlockListLengthResult());
	}

	@Override
	OperationResult sendPassword(String password) {
		return notSupported(new OperationResult());
	}

	@Override
	ReadPLCBlockResult readPlcBlockInternal(eBlockType blockType, int planNumberToGet) {
		return notSupported(new ReadPLCBlockResult());
	}

	@Override
	OperationResult writeBlockS7200(WritePLCBlockRequest writePLCBlockRequest) {
		return notSupported(new OperationResult());
	}

	@Override
	OperationResult writeBlockMC7(WritePLCBlockRequest writePLCBlockRequest) {
		return notSupported(new OperationResult());
	}

	@Override
	OperationResult deleteBlockInternal(eBlockType blockType, int blockNr) {
		return notSupported(new OperationResult());
	}

	@Override
	DiagnosticInfoResult readDiagnosticInfo() {
		return notSupported(new DiagnosticInfoResult());
	}

	@Override
	OperationResult startPlcInternal() {
		return notSupported(new OperationResult());
	}

	@Override
	OperationResult stopPlcInternal() {
		return notSupported(new OperationResult());
	}

	@Override
	public String getDeviceParameterString() {
		return "IP=" + ipAddress + ";Port=" + plcPort + ";Rack=" + rack + ";Slot=" + slot + ";PLCType=" + plcType;
	}

	@Override
	public String toString() {
		return "TCP_ISO_Device " + getDeviceParameterString();
	}

	@Override
	public void setPLCType(ePLCType plcType) { this.plcType = plcType; }

	@Override
	public ePLCType getPLCType() { return plcType; }

	@Override
	public void setIPAdress(String IPAdress) { this.ipAddress = IPAdress; }

	@Override
	public String getIPAdress() { return ipAddress; }

	@Override
	public void setSerialPort(String serialPort) { this.serialPort = serialPort; }

	@Override
	public String getSerialPort() { return serialPort; }

	@Override
	public String[] getSerialPortList() { return new String[0]; }

	@Override
	public void setSpeed(eSpeed speed) { this.speed = speed; }

	@Override
	public eSpeed getSpeed() { return speed; }

	@Override
	public void setBaudrate(eBaudrate baudrate) { this.baudrate = baudrate; }

	@Override
	public eBaudrate getBaudrate() { return baudrate; }

	@Override
	public void setBUS_ADRESS_LOCAL(int bUS_ADRESS_LOCAL) { this.busAddressLocal = bUS_ADRESS_LOCAL; }

	@Override
	public int getBUS_ADRESS_LOCAL() { return busAddressLocal; }

	@Override
	public void setBUS_ADRESS_PLC(int bUS_ADRESS_PLC) { this.busAddressPlc = bUS_ADRESS_PLC; }

	@Override
	public int getBUS_ADRESS_PLC() { return busAddressPlc; }

	@Override
	public void setRack(int rack) { this.rack = rack; }

	@Override
	public int getRack() { return rack; }

	@Override
	public void setSlot(int slot) { this.slot = slot; }

	@Override
	public int getSlot() { return slot; }

	@Override
	public void setTCP_Port_Local(int TCP_Port_Local) { this.localPort = TCP_Port_Local; }

	@Override
	public int getTCP_Port_Local() { return localPort; }

	@Override
	public void setTCP_Port_PLC(int TCP_Port_PLC) { this.plcPort = TCP_Port_PLC; }

	@Override
	public int getTCP_Port_PLC() { return plcPort; }

	@Override
	public int getTCP_LOGO_ServicePort_Local() { return logoTsapLocal; }

	@Override
	public void setTCP_LOGO_ServicePort_Local(int port) { this.logoTsapLocal = port; }

	@Override
	public int getTCP_LOGO_ServicePort_PLC() { return logoTsapPlc; }

	@Override
	public void setTCP_LOGO_ServicePort_PLC(int port) { this.logoTsapPlc = port; }
}
