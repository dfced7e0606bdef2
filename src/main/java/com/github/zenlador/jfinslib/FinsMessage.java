package com.github.zenlador.jfinslib;

import com.github.zenlador.jfinslib.Constants.ProtocolType;

import java.io.ByteArrayOutputStream;

/**
 * One FINS command: memory area read (0101) or write (0102) of words or, with a bit number and a
 * bit area code, of bits. Over UDP the frame is the FINS header (ICF RSV GCT DNA DA1 DA2 SNA SA1
 * SA2 SID) and the command; over TCP it follows the "FINS" header (length, command 2, error code).
 * The no-argument message is the FINS/TCP node address request.
 */
public class FinsMessage {
	/** How written values are coded; null means binary. BCD writes each value as four BCD digits. */
	public enum ValueType { BCD }

	private static int sid = Constants.DEFAULT_SID;

	private final byte[] fins;
	private final ProtocolType protocoltype;

	/** FINS/TCP node address data send, with client node 0 so that the PLC assigns one. */
	public FinsMessage() {
		this.fins = null;
		this.protocoltype = ProtocolType.TCP;
	}

	/** Reads count words from the area (memory area code) at the address. */
	public FinsMessage(int area, int address, int count, ProtocolType protocoltype, byte dna, short da1, short da2, short sa1) {
		this(area, address, 0, count, protocoltype, dna, da1, da2, sa1);
	}

	/** Reads count bits from bit of the word at the address; the area is a bit area code. */
	public FinsMessage(int area, int address, int bit, int count, ProtocolType protocoltype, byte dna, short da1, short da2, short sa1) {
		this.protocoltype = protocoltype;
		ByteArrayOutputStream b = command(0x01, area, address, bit, count, dna, da1, da2, sa1);
		this.fins = b.toByteArray();
	}

	/** Writes the values as words from the address on. */
	public FinsMessage(int area, int address, int[] values, ValueType valuetype, ProtocolType protocoltype, byte dna, short da1, short da2, short sa1) {
		this.protocoltype = protocoltype;
		ByteArrayOutputStream b = command(0x02, area, address, 0, values.length, dna, da1, da2, sa1);
		for (int value : values) {
			int word = valuetype == ValueType.BCD ? bcd(value) : value;
			b.write(word >> 8);
			b.write(word);
		}
		this.fins = b.toByteArray();
	}

	/** Writes the values as bits (one byte each, 0 or 1) from bit of the word at the address on. */
	public FinsMessage(int area, int address, int bit, int[] values, ValueType valuetype, ProtocolType protocoltype, byte dna, short da1, short da2, short sa1) {
		this.protocoltype = protocoltype;
		ByteArrayOutputStream b = command(0x02, area, address, bit, values.length, dna, da1, da2, sa1);
		for (int value : values) {
			b.write(value != 0 ? 1 : 0);
		}
		this.fins = b.toByteArray();
	}

	private static ByteArrayOutputStream command(int src, int area, int address, int bit, int count, byte dna, short da1, short da2, short sa1) {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		int[] header = {0x80, 0x00, Constants.DEFAULT_GCT, dna, da1, da2, Constants.DEFAULT_SNA, sa1, Constants.DEFAULT_SA2, nextSid(),
				0x01, src, area, address >> 8, address, bit, count >> 8, count};
		for (int h : header) {
			b.write(h);
		}
		return b;
	}

	private static synchronized int nextSid() {
		sid = (sid + 1) & 0xff;
		return sid;
	}

	/** Four BCD digits of the value, e.g. 1234 becomes 0x1234. */
	private static int bcd(int value) {
		int word = 0;
		for (int i = 0; i < 4; i++) {
			word |= (value % 10) << (4 * i);
			value /= 10;
		}
		return word;
	}

	public byte[] getMessageBytes() {
		int length = (fins == null) ? 12 : 8 + fins.length;
		int command = (fins == null) ? 0 : 2;
		if (fins != null && protocoltype != ProtocolType.TCP) {
			return fins.clone();
		}
		byte[] frame = new byte[8 + length];
		System.arraycopy(new byte[] {'F', 'I', 'N', 'S', (byte) (length >> 24), (byte) (length >> 16), (byte) (length >> 8), (byte) length,
				0, 0, 0, (byte) command}, 0, frame, 0, 12);
		if (fins != null) {
			System.arraycopy(fins, 0, frame, 16, fins.length);
		}
		return frame;
	}
}
