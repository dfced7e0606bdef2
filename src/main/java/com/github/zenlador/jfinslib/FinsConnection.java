/*
 * Talks to a device over TCP or UDP by sending FinsMessage request bytes, checking the reply and
 * returning its raw bytes, then decodes register values from the end of those replies. A caller
 * creates an instance with newInstance and, for TCP, calls connect, which sends a handshake and
 * may replace da1 and sa1 with values from the reply. The write and read methods all go through
 * sendFinsMessage and pass the stored dna, da1, da2 and sa1 into each message. UDP needs no
 * connect call, because each send opens and closes its own DatagramSocket. I/O errors, timeouts
 * and rejected replies come back as false or null rather than as exceptions.
 */
package com.github.zenlador.jfinslib;

import android.util.Log;

import com.github.zenlador.jfinslib.Constants.ProtocolType;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class FinsConnection {
	private String serverAddress;
	private int serverPort;
	/**
	 * TCP socket; a fresh one is made by each connectTCP that gets past its connected check, and
	 * disconnectTCP sets it to null.
	 */
	private Socket serverConnection;
	private DataOutputStream streamToServer;
	private InputStream streamFromServer;
	/**
	 * UDP socket; sendFinsMessageUDP closes and reopens it around every request, so it stays open
	 * only during a send or after a direct connectUDP call.
	 */
	private DatagramSocket socket;
	private Constants.ProtocolType protocoltype;
	/**
	 * Milliseconds; used as the socket read timeout and the TCP connect timeout, and divided by 10
	 * as the polling sleep.
	 */
	private int timeout;
	/**
	 * Set true only by a successful TCP handshake and cleared by disconnectTCP; the UDP path never
	 * sets it, so isConnected stays false for UDP.
	 */
	private boolean connected = false;

	/**
	 * These header values go into every read and write message; the TCP handshake reply may
	 * replace da1 and sa1, while dna and da2 keep the values given here.
	 */
	private byte dna;
	private short da1;
	private short da2;
	private short sa1;

	/**
	 * Stores settings only; no socket is opened until connect or a UDP send, and sa1 starts at
	 * Constants.DEFAULT_SA1.
	 */
	private FinsConnection(String serverAddress, int serverPort, ProtocolType protocoltype, int timeout, byte dna, short da1, short da2) {
		this.serverAddress = serverAddress;
		this.serverPort = serverPort;
		this.protocoltype = protocoltype;
		this.timeout = timeout;
		this.dna = dna;
		this.da1 = da1;
		this.da2 = da2;
		this.sa1 = Constants.DEFAULT_SA1;
	}

	public static FinsConnection newInstance(String serverAddress, int serverPort, ProtocolType protocolType, int timeout, byte dna, short da1, short da2) {
		return new FinsConnection(serverAddress, serverPort, protocolType, timeout, dna, da1, da2);
	}
	
	public boolean isConnected() {
		return connected;
	}

	public boolean connect() {
		if (this.protocoltype == ProtocolType.TCP) {
			return connectTCP();

		} else {
			return connectUDP();
		}
	}

	/**
	 * Opens a local datagram socket on any free port with the read timeout; it neither contacts
	 * the server nor sets connected, so true only means a local socket exists.
	 */
	public boolean connectUDP() {
		try {
			this.socket = new DatagramSocket();
			this.socket.setSoTimeout(this.timeout);

			return true;
		} catch (SocketException e) {
			Log.e("TeslaScada2Runtime", e.toString());

			return false;
		}
	}

	/**
	 * Returns false without doing anything if already connected, so a second call reports false
	 * even while the link is up.
	 */
	public boolean connectTCP() {
		boolean suceess = false;

		if (this.connected == false) {
			try {
				InetSocketAddress serverConnectionAddress = new InetSocketAddress(this.serverAddress, this.serverPort);

				// Closing any leftover socket first, such as one kept open by a failed handshake,
				// stops repeated attempts from piling up open sockets.
				if (this.serverConnection != null) {
					this.serverConnection.close();
				}

				this.serverConnection = new Socket();
				this.serverConnection.setSoTimeout(this.timeout);

				// The connect attempt is limited by timeout, and setSoTimeout above also limits
				// every later blocking read on this socket.
				serverConnection.connect(serverConnectionAddress, this.timeout);

				this.streamToServer = new DataOutputStream(serverConnection.getOutputStream());
				this.streamFromServer = serverConnection.getInputStream();
			} catch (IOException e) {
				Log.e("TeslaScada2Runtime", e.toString());

				return false;
			}

			// The request built by the no-argument FinsMessage constructor is the handshake, and
			// it is written before any other traffic.
			FinsMessage fn = new FinsMessage();
			try {
				streamToServer.write(fn.getMessageBytes());
			} catch (IOException e) {
				Log.e("TeslaScada2Runtime", e.toString());

				return false;
			}

			byte[] receive;
			int numBytes = -1;

			// Delay until connect response comes.
			try {
				Thread.sleep(this.timeout / 10);
			} catch (InterruptedException e) {
				Log.e("TeslaScada2Runtime", e.toString());

				return false;
			}

			try {
				// Only one check is made: if nothing has arrived after the single sleep (100 ms
				// for a timeout of 1000), the method returns false and leaves the socket open for
				// disconnectTCP to close.
				if (streamFromServer.available() > 0) {
					receive = new byte[32];
					numBytes = streamFromServer.read(receive);

					// At least 24 bytes are needed so that index 23 can be read; one read takes no
					// more than 32 bytes.
					if ((numBytes > 23)) {
						// Bytes 8 to 15 must read 0,0,0,1,0,0,0,0, or the handshake counts as
						// failed.
						if ((receive[8] == 0) && (receive[9] == 0) && 
							(receive[10] == 0) && (receive[11] == 1) && 
							(receive[12] == 0) && (receive[13] == 0) && 
							(receive[14] == 0) && (receive[15] == 0)) {

							// (optional) node address are assigned by PLC
							this.sa1 = receive[19];
							this.da1 = receive[23];

							suceess = true;
						}
					}
				}
			} catch (IOException e) {
				Log.e("TeslaScada2Runtime", e.toString());

				return false;
			}

			if (suceess == true) {
				this.connected = true;
			}
		}
		
		return suceess;
	}

	public boolean disconnect() {
		if (this.protocoltype == ProtocolType.TCP) {
			return disconnectTCP();

		} else {
			return disconnectUDP();
		}
	}

	/**
	 * Returns true only if it actually closed an open socket, so a second call in a row returns
	 * false.
	 */
	public boolean disconnectUDP() {
		if ((this.socket != null) && !this.socket.isClosed()) {
			this.socket.close();

			return true;
		}

		return false;
	}

	public boolean disconnectTCP() {
        boolean success = false;

		// Does nothing and returns false unless a socket is open, even one whose handshake failed.
		if ((this.serverConnection != null) && !this.serverConnection.isClosed()) {
			try {
				if (this.streamToServer != null) {
					this.streamToServer.close();
				}

				if (this.streamFromServer != null) {
					this.streamFromServer.close();
				}

				if (this.serverConnection != null) {
					this.serverConnection.close();
				}
                success = true;
			} catch (IOException e) {
				Log.e("TeslaScada2Runtime", e.toString());
			}

			// These are cleared even when a close threw, so a later connectTCP builds a fresh
			// socket; in that case success stays false.
			this.streamToServer = null;
			this.streamFromServer = null;
			this.serverConnection = null;
			this.connected = false;
		}

		return success;
	}
	
    /**
     * Returns the whole accepted reply, header included, or null; the protocol was fixed when the
     * instance was created.
     */
    public byte[] sendFinsMessage(FinsMessage finsMessage) {
        if (this.protocoltype == ProtocolType.TCP) {
            return sendFinsMessageTCP(finsMessage);
            
        } else {
            return sendFinsMessageUDP(finsMessage);
        }
        
    }

	/**
	 * Sends and then waits up to timeout for a reply, resending on each timeout for four attempts
	 * in all. A reply is accepted only if it is at least 14 bytes long, its byte 9 equals the
	 * request's byte 9, and its bytes 12 and 13 are zero. An accepted reply is copied to its exact
	 * length, and the socket is closed before each return.
	 */
	private byte[] sendFinsMessageUDP(FinsMessage finsMessage) {
		byte[] buffer = null;
		byte[] sendbuffer;
		DatagramPacket sendpacket = null;
		DatagramPacket receivepacket = null;

		int sendtry = 4;
		
		try {
			// Each request starts with a new socket, which also picks up the current timeout
			// value.
			disconnectUDP();
			connectUDP();

			while (true) {
				sendbuffer = finsMessage.getMessageBytes();
				sendpacket = new DatagramPacket(sendbuffer, sendbuffer.length, InetAddress.getByName(serverAddress), serverPort);

				socket.send(sendpacket);

				//receive
				try {
					// Prepare for receiving.
					buffer = new byte[2010];
					receivepacket = new DatagramPacket(buffer, buffer.length);
					// Wait for incoming packet, throw exception when timeout.
					socket.receive(receivepacket);
						
				} catch (SocketTimeoutException e) {
					// Because sendtry starts at 4, four missed replies in a row end the loop, so
					// the total wait can reach four timeouts.
					sendtry--;
						
					if (sendtry > 0) {
						continue; // try again;
					}
				}

				break;
			}
			
			if (receivepacket == null) {
				disconnectUDP();
				return null;
				
			} else if (receivepacket.getLength() > 0) {
				if (receivepacket.getLength() < 14) {
					disconnectUDP();
					return null;
						
				} else if (sendbuffer[9] != receivepacket.getData()[9]) {
					disconnectUDP();
					return null;
					
				} else {
					// A nonzero byte 12 or 13 makes the call return null.
					if ((receivepacket.getData()[12] == 0) && (receivepacket.getData()[13] == 0)) {
						byte[] returnbuff = new byte[receivepacket.getLength()];
						System.arraycopy(receivepacket.getData(), 0, returnbuff, 0, receivepacket.getLength());
						
						disconnectUDP();
						return returnbuff;
						
					} else {
						disconnectUDP();
						return null;
					}
				}
			}
			
		} catch (IOException e) {
			disconnectUDP();
			return null;
		}

		disconnectUDP();
		return null;
	}

	/**
	 * Needs a completed handshake. A failed write is only logged, and the method still waits for a
	 * reply. It checks available() up to 10 times with a timeout/10 sleep between checks, so at
	 * most nine sleeps pass before reading (900 ms for a timeout of 1000).
	 */
	public byte[] sendFinsMessageTCP(FinsMessage finsMessage) {
		byte[] bytesToSend = finsMessage.getMessageBytes();
		byte[] receive;
		byte[] returnbuff;
		int numBytes;

		if (this.connected == false) {
			return null;
		}

		if (this.streamToServer == null) {
			return null;
		}
		try {
			streamToServer.write(bytesToSend);
		} catch (IOException e) {
			Log.e("TeslaScada2Runtime", e.toString());
		}

		try {
			int i = 0;
			while ((streamFromServer != null) && (streamFromServer.available() <= 0) && (i < 10)) {
				if (i > 0) {
					try {
						// Delay until response comes.
						Thread.sleep(this.timeout / 10);
					} catch (InterruptedException e) {
						Log.e("TeslaScada2Runtime", e.toString());

						continue;
					}
				}
				i++;
			}

			if ((streamFromServer != null) && (streamFromServer.available() > 0)) {
				int numTry = 0;

				// Up to 10 reads are tried. Reads shorter than 30 bytes are skipped, and the first
				// read of 30 bytes or more decides the result. A read that blocks past the socket
				// timeout throws and ends in null.
				while (numTry < 10) {
					numTry++;

					receive = new byte[2010];
					numBytes = streamFromServer.read(receive);

					if (numBytes >= 30) {
						// Bytes 8 to 11 must read 0,0,0,2.
						if ((receive[8] == 0) && (receive[9] == 0) && (receive[10] == 0) && (receive[11] == 2)) {
							// Bytes 6 and 7 hold a big-endian length, and that length plus 8 must
							// equal the number of bytes read: 0x00,0x16 is 22, which matches a
							// 30-byte read. A reply split across reads, or two replies in one
							// read, fails this check.
							if (((receive[6] & 0xff) << 8) + (receive[7] & 0xff) + 8 != numBytes) {
								return null;
							}
							// Byte 25 of the reply must match byte 25 of the request.
							if (bytesToSend[25] != receive[25]) {
								return null;
							}

							// A nonzero byte 28 or 29 makes the call return null.
							if ((receive[28] == 0) && (receive[29] == 0)) {
								returnbuff = new byte[numBytes];
								System.arraycopy(receive, 0, returnbuff, 0, numBytes);

								return returnbuff;
							} else {
								return null;
                            }
						} else {
							return null;
                        }
					}
				}
			}
		} catch (IOException e) {
			Log.e("TeslaScada2Runtime", e.toString());
        }
			
		return null;
	}
	
	/**
	 * A write succeeds when sendFinsMessage returns any accepted reply, and its contents are not
	 * examined further; the null value type here is the only difference from writeBcdRegister.
	 */
	public boolean writeRegister(int address, int bytes, int[] numbers) {
		FinsMessage finsMessage = new FinsMessage(address, bytes, numbers, null, protocoltype, dna, da1, da2, sa1);

		return (sendFinsMessage(finsMessage) != null);
	}

	public boolean writeBcdRegister(int address, int bytes, int[] numbers) {
		FinsMessage finsMessage = new FinsMessage(address, bytes, numbers, FinsMessage.ValueType.BCD, protocoltype, dna, da1, da2, sa1);

		return (sendFinsMessage(finsMessage) != null);
	}

	/**
	 * Same as writeRegister, but bit is passed to a different FinsMessage constructor.
	 */
	public boolean writeRegisterBits(int address, int bytes, int bit, int[] numbers) {
		FinsMessage finsMessage = new FinsMessage(address, bytes, bit, numbers, null, protocoltype, dna, da1, da2, sa1);

		return (sendFinsMessage(finsMessage) != null);
	}
	
	/**
	 * Every reader here takes its values from the end of the reply, so the different header
	 * lengths of TCP and UDP replies do not matter. For number 3, the count is round(1.5) = 2 and
	 * offset is 1, so the bytes at length-4, length-3 and length-2 are taken and the last byte is
	 * skipped; for number 4, the last four bytes are taken.
	 */
	public byte[] readArrayByte(int address, int bytes, int number) {
		byte[] valarray = new byte[number];
		
		FinsMessage finsMessage = new FinsMessage(address, bytes, Math.round(number / 2F), protocoltype, dna, da1, da2, sa1);
		byte[] returnbuff = sendFinsMessage(finsMessage);
		
		if (returnbuff == null) {
			return null;
		}

		int offset = number % 2;
		
		for (int i = number; i > 0; i--) {
			valarray[number - i] = returnbuff[returnbuff.length - i - offset];
		}

		return valarray;
	}

	/**
	 * Each value is big-endian from one byte pair, in reply order; with number 2, value 0 comes
	 * from the fourth- and third-last bytes and value 1 from the last two.
	 */
	public short[] readArray16bit(int address, int bytes, int number) {
		short[] valarray = new short[number];
		
		FinsMessage finsMessage = new FinsMessage(address, bytes, number, protocoltype, dna, da1, da2, sa1);
		byte[] returnbuff = sendFinsMessage(finsMessage);
		
		if (returnbuff == null) {
			return null;
		}
		
		for (int i = number; i > 0; i--) {
			short val = (short) (((returnbuff[returnbuff.length - i * 2] & 0xff) << 8) | (returnbuff[returnbuff.length - i * 2 + 1] & 0xff));
			valarray[number - i] = val;
		}

		return valarray;
	}

	/**
	 * Each 32-bit value takes its second byte pair as the high half, so reply bytes 12 34 56 78
	 * give 0x56781234.
	 */
	public int[] readArray32bit(int address, int bytes, int number) {
		int[] valarray = new int[number];
		
		FinsMessage finsMessage = new FinsMessage(address, bytes, number * 2, protocoltype, dna, da1, da2, sa1);
		byte[] returnbuff = sendFinsMessage(finsMessage);
		
		if (returnbuff == null) {
			return null;
		}
		
		for (int i = number; i > 0; i--) {
			int val = ((returnbuff[returnbuff.length - i * 4 + 2] & 0xff) << 24) 
					| ((returnbuff[returnbuff.length - i * 4 + 3] & 0xff) << 16) 
					| ((returnbuff[returnbuff.length - i * 4] & 0xff) << 8) 
					| (returnbuff[returnbuff.length - i * 4 + 1] & 0xff);

			valarray[number - i] = val;
		}

		return valarray;
	}

	/**
	 * Uses the same word order as readArray32bit, then reads the bits as an IEEE 754 float.
	 */
	public float[] readArrayFloat32bit(int address, int bytes, int number) {
		float[] valarray = new float[number];
		
		FinsMessage finsMessage = new FinsMessage(address, bytes, number * 2, protocoltype, dna, da1, da2, sa1);
		byte[] returnbuff = sendFinsMessage(finsMessage);
		
		if (returnbuff == null) {
			return null;
		}
		
		for (int i = number; i > 0; i--) {
			int val = ((returnbuff[returnbuff.length - i * 4 + 2] & 0xff) << 24) 
					| ((returnbuff[returnbuff.length - i * 4 + 3] & 0xff) << 16) 
					| ((returnbuff[returnbuff.length - i * 4] & 0xff) << 8) 
					| (returnbuff[returnbuff.length - i * 4 + 1] & 0xff);
			
			valarray[number - i] = Float.intBitsToFloat(val);
		}

		return valarray;
	}

	/**
	 * Signed 16-bit value from the last two bytes, big-endian, so 0xFF 0xFE gives -2.
	 */
	public Short readRegister(int address, int bytes) {
		FinsMessage finsMessage = new FinsMessage(address, bytes, 1, protocoltype, dna, da1, da2, sa1);
		byte[] returnbuff = sendFinsMessage(finsMessage);

		if (returnbuff == null) {
			return null;
		}

		short val = (short) (((returnbuff[returnbuff.length - 2] & 0xff) << 8) | (returnbuff[returnbuff.length - 1] & 0xff));
		
		return new Short(val);
	}

	/**
	 * Uses the same bytes as readRegister but without a sign, so 0xFF 0xFE gives 65534.
	 */
	public Integer readUnsignedRegister(int address, int bytes) {
		FinsMessage finsMessage = new FinsMessage(address, bytes, 1, protocoltype, dna, da1, da2, sa1);
		byte[] returnbuff = sendFinsMessage(finsMessage);

		if (returnbuff == null) {
			return null;
		}
		
		int val = ((returnbuff[returnbuff.length - 2] & 0xff) << 8) 
				| (returnbuff[returnbuff.length - 1] & 0xff);
		
		return val;
	}
	
	/**
	 * Four BCD digits, high nibble first, so 0x12 0x34 gives 1234. A nibble above 9 counts as 0,
	 * so 0x1A 0x00 gives 1000.
	 */
	public Integer readBCDRegister(int address, int bytes) {
		FinsMessage finsMessage = new FinsMessage(address, bytes, 1, protocoltype, dna, da1, da2, sa1);
		byte[] returnbuff = sendFinsMessage(finsMessage);

		if (returnbuff == null) {
			return null;
		}

		int part1 = returnbuff[returnbuff.length - 2];
		int part2 = returnbuff[returnbuff.length - 1];

		// Adding 256 turns a negative signed byte into the range 0 to 255 (for example, -1 becomes
		// 255) before the nibbles are split.
		if (part2 < 0) {
			part2 = 256 + part2;
		}
		if (part1 < 0) {
			part1 = 256 + part1;
		}

		int a = part1 / 16;
		int b = part1 % 16;
		int c = part2 / 16;
		int d = part2 % 16;

		if (a > 9) {
			a = 0;
		}
		if (b > 9) {
			b = 0;
		}
		if (c > 9) {
			c = 0;
		}
		if (d > 9) {
			d = 0;
		}

		int val = (a * 1000) + (b * 100) + (c * 10) + (d);
		
		return val;
	}
	
	/**
	 * Eight BCD digits: the first word holds the low four and the last word the high four, so 56
	 * 78 12 34 gives 12345678. Any nibble over 9 counts as 0.
	 */
	public Long readBCD32Register(int address, int bytes) {
		FinsMessage finsMessage = new FinsMessage(address, bytes, 2, protocoltype, dna, da1, da2, sa1);
		byte[] returnbuff = sendFinsMessage(finsMessage);

		if (returnbuff == null) {
			return null;
		}

		long part1 = returnbuff[returnbuff.length - 2];
		long part2 = returnbuff[returnbuff.length - 1];

		long part3 = returnbuff[returnbuff.length - 4];
		long part4 = returnbuff[returnbuff.length - 3];

		if (part2 < 0) {
			part2 = 256 + part2;
		}
		if (part1 < 0) {
			part1 = 256 + part1;
		}

		if (part4 < 0) {
			part4 = 256 + part4;
		}
		if (part3 < 0) {
			part3 = 256 + part3;
		}

		long a = part3 / 16;
		long b = part3 % 16;
		long c = part4 / 16;
		long d = part4 % 16;

		long e = part1 / 16;
		long f = part1 % 16;
		long g = part2 / 16;
		long h = part2 % 16;

		if (a > 9) {
			a = 0;
		}
		if (b > 9) {
			b = 0;
		}
		if (c > 9) {
			c = 0;
		}
		if (d > 9) {
			d = 0;
		}

		if (e > 9) {
			e = 0;
		}
		if (f > 9) {
			f = 0;
		}
		if (g > 9) {
			g = 0;
		}
		if (h > 9) {
			h = 0;
		}

		long val = (a * 1000) + (b * 100) + (c * 10) + (d);
		long val2 = (e * 10000000) + (f * 1000000) + (g * 100000) + (h * 10000);

		val = val2 + val;
		
		return val;
	}
	
	/**
	 * Unsigned 32-bit value with the last word as the high half, so 56 78 12 34 gives 0x12345678;
	 * it is returned as a Long so it cannot go negative.
	 */
	public Long readUnsigned32Register(int address, int bytes) {
		FinsMessage finsMessage = new FinsMessage(address, bytes, 2, protocoltype, dna, da1, da2, sa1);
		byte[] returnbuff = sendFinsMessage(finsMessage);

		if (returnbuff == null) {
			return null;
		}

		long part1 = returnbuff[returnbuff.length - 2] & 0xff;
		long part2 = returnbuff[returnbuff.length - 1] & 0xff;

		long part3 = returnbuff[returnbuff.length - 4] & 0xff;
		long part4 = returnbuff[returnbuff.length - 3] & 0xff;

		long val = (part1 << 24) | (part2 << 16) | (part3 << 8) | part4;
		
		return val;	
	}

	/**
	 * Treats the last eight bytes as four words in reverse order, last word highest; the zero left
	 * in val[0] stops BigInteger from reading the top bit as a sign.
	 */
	public BigInteger readUnsigned64Register(int address, int bytes) {
		FinsMessage finsMessage = new FinsMessage(address, bytes, 4, protocoltype, dna, da1, da2, sa1);
		byte[] returnbuff = sendFinsMessage(finsMessage);

		if (returnbuff == null) {
			return null;
		}

		byte[] val = new byte[9];

		val[1] = returnbuff[returnbuff.length - 8 + 6];
		val[2] = returnbuff[returnbuff.length - 8 + 7];
		val[3] = returnbuff[returnbuff.length - 8 + 4];
		val[4] = returnbuff[returnbuff.length - 8 + 5];
		val[5] = returnbuff[returnbuff.length - 8 + 2];
		val[6] = returnbuff[returnbuff.length - 8 + 3];
		val[7] = returnbuff[returnbuff.length - 8];
		val[8] = returnbuff[returnbuff.length - 8 + 1];

		return new BigInteger(val);
	}

	/**
	 * Takes the last eight bytes in reply order, with the same leading zero so the result is never
	 * negative.
	 */
	public BigInteger readUnsignedSwap64Register(int address, int bytes) {
		FinsMessage finsMessage = new FinsMessage(address, bytes, 4, protocoltype, dna, da1, da2, sa1);
		byte[] returnbuff = sendFinsMessage(finsMessage);

		if (returnbuff == null) {
			return null;
		}

		byte[] val = new byte[9];

		System.arraycopy(returnbuff, returnbuff.length - 8, val, 1, 8);
		
		return new BigInteger(val);
	}

	/**
	 * Uses the same word order as readUnsigned64Register but packs into a long, so a set top bit
	 * gives a negative value.
	 */
	public Long readSigned64Register(int address, int bytes) {
		FinsMessage finsMessage = new FinsMessage(address, bytes, 4, protocoltype, dna, da1, da2, sa1);
		byte[] returnbuff = sendFinsMessage(finsMessage);

		if (returnbuff == null) {
			return null;
		}

		long part1 = returnbuff[returnbuff.length - 8 + 6] & 0xff;
		long part2 = returnbuff[returnbuff.length - 8 + 7] & 0xff;

		long part3 = returnbuff[returnbuff.length - 8 + 4] & 0xff;
		long part4 = returnbuff[returnbuff.length - 8 + 5] & 0xff;

		long part5 = returnbuff[returnbuff.length - 8 + 2] & 0xff;
		long part6 = returnbuff[returnbuff.length - 8 + 3] & 0xff;
		long part7 = returnbuff[returnbuff.length - 8] & 0xff;
		long part8 = returnbuff[returnbuff.length - 8 + 1] & 0xff;

		long val = (part1 << 56) | (part2 << 48) | (part3 << 40) | (part4 << 32) | (part5 << 24) | (part6 << 16) | (part7 << 8) | part8;
		
		return val;
	}

	/**
	 * The last eight bytes in reply order, as a signed long.
	 */
	public Long readSignedSwap64Register(int address, int bytes) {
		FinsMessage finsMessage = new FinsMessage(address, bytes, 4, protocoltype, dna, da1, da2, sa1);
		byte[] returnbuff = sendFinsMessage(finsMessage);

		if (returnbuff == null) {
			return null;
		}

		long part1 = returnbuff[returnbuff.length - 8] & 0xff;
		long part2 = returnbuff[returnbuff.length - 8 + 1] & 0xff;

		long part3 = returnbuff[returnbuff.length - 8 + 2] & 0xff;
		long part4 = returnbuff[returnbuff.length - 8 + 3] & 0xff;

		long part5 = returnbuff[returnbuff.length - 8 + 4] & 0xff;
		long part6 = returnbuff[returnbuff.length - 8 + 5] & 0xff;
		long part7 = returnbuff[returnbuff.length - 8 + 6] & 0xff;
		long part8 = returnbuff[returnbuff.length - 8 + 7] & 0xff;

		long val = (part1 << 56) | (part2 << 48) | (part3 << 40) | (part4 << 32) | (part5 << 24) | (part6 << 16) | (part7 << 8) | part8;
		
		return val;
	}

	/**
	 * Uses the same byte order as readSigned64Register, with the bits read as an IEEE 754 double.
	 */
	public Double readDouble64bitRegister(int address, int bytes) {
		FinsMessage finsMessage = new FinsMessage(address, bytes, 4, protocoltype, dna, da1, da2, sa1);
		byte[] returnbuff = sendFinsMessage(finsMessage);

		if (returnbuff == null) {
			return null;
		}

		long part1 = returnbuff[returnbuff.length - 8 + 6] & 0xff;
		long part2 = returnbuff[returnbuff.length - 8 + 7] & 0xff;

		long part3 = returnbuff[returnbuff.length - 8 + 4] & 0xff;
		long part4 = returnbuff[returnbuff.length - 8 + 5] & 0xff;

		long part5 = returnbuff[returnbuff.length - 8 + 2] & 0xff;
		long part6 = returnbuff[returnbuff.length - 8 + 3] & 0xff;
		long part7 = returnbuff[returnbuff.length - 8] & 0xff;
		long part8 = returnbuff[returnbuff.length - 8 + 1] & 0xff;

		long val = (part1 << 56) | (part2 << 48) | (part3 << 40) | (part4 << 32) | (part5 << 24) | (part6 << 16) | (part7 << 8) | part8;

		return Double.longBitsToDouble(val);
	}

	/**
	 * Uses the same byte order as readSignedSwap64Register, with the bits read as a double.
	 */
	public Double readDoubleSwap64bitRegister(int address, int bytes) {
		FinsMessage finsMessage = new FinsMessage(address, bytes, 4, protocoltype, dna, da1, da2, sa1);
		byte[] returnbuff = sendFinsMessage(finsMessage);

		if (returnbuff == null) {
			return null;
		}

		long part1 = returnbuff[returnbuff.length - 8] & 0xff;
		long part2 = returnbuff[returnbuff.length - 8 + 1] & 0xff;

		long part3 = returnbuff[returnbuff.length - 8 + 2] & 0xff;
		long part4 = returnbuff[returnbuff.length - 8 + 3] & 0xff;

		long part5 = returnbuff[returnbuff.length - 8 + 4] & 0xff;
		long part6 = returnbuff[returnbuff.length - 8 + 5] & 0xff;
		long part7 = returnbuff[returnbuff.length - 8 + 6] & 0xff;
		long part8 = returnbuff[returnbuff.length - 8 + 7] & 0xff;

		long val = (part1 << 56) | (part2 << 48) | (part3 << 40) | (part4 << 32) | (part5 << 24) | (part6 << 16) | (part7 << 8) | part8;

		return Double.longBitsToDouble(val);	
	}
	
	/**
	 * The last four bytes in reply order, unsigned, so 12 34 56 78 gives 0x12345678.
	 */
	public Long readUnsignedSwap32Register(int address, int bytes) {
		FinsMessage finsMessage = new FinsMessage(address, bytes, 2, protocoltype, dna, da1, da2, sa1);
		byte[] returnbuff = sendFinsMessage(finsMessage);

		if (returnbuff == null) {
			return null;
		}

		long part1 = returnbuff[returnbuff.length - 4] & 0xff;
		long part2 = returnbuff[returnbuff.length - 3] & 0xff;

		long part3 = returnbuff[returnbuff.length - 2] & 0xff;
		long part4 = returnbuff[returnbuff.length - 1] & 0xff;

		long val = (part1 << 24) | (part2 << 16) | (part3 << 8) | part4;
		
		return val;
	}

	/**
	 * Uses the same word order as readUnsigned32Register but keeps an int, so a set top bit gives
	 * a negative result.
	 */
	public Integer readSigned32Register(int address, int bytes) {
		FinsMessage finsMessage = new FinsMessage(address, bytes, 2, protocoltype, dna, da1, da2, sa1);
		byte[] returnbuff = sendFinsMessage(finsMessage);

		if (returnbuff == null) {
			return null;
		}

		int part1 = returnbuff[returnbuff.length - 2] & 0xff;
		int part2 = returnbuff[returnbuff.length - 1] & 0xff;

		int part3 = returnbuff[returnbuff.length - 4] & 0xff;
		int part4 = returnbuff[returnbuff.length - 3] & 0xff;

		int val = (part1 << 24) | (part2 << 16) | (part3 << 8) | part4;
		
		return val;
	}

	/**
	 * The last four bytes in reply order, as a signed int.
	 */
	public Integer readSignedSwap32Register(int address, int bytes) {
		FinsMessage finsMessage = new FinsMessage(address, bytes, 2, protocoltype, dna, da1, da2, sa1);
		byte[] returnbuff = sendFinsMessage(finsMessage);

		if (returnbuff == null) {
			return null;
		}

		int part1 = returnbuff[returnbuff.length - 4] & 0xff;
		int part2 = returnbuff[returnbuff.length - 3] & 0xff;

		int part3 = returnbuff[returnbuff.length - 2] & 0xff;
		int part4 = returnbuff[returnbuff.length - 1] & 0xff;

		int val = (part1 << 24) | (part2 << 16) | (part3 << 8) | part4;
		
		return val;
	}
	
	/**
	 * Uses the word order of readSigned32Register, with the bits read as a float.
	 */
	public Float readFloatRegister(int address, int bytes) {
		FinsMessage finsMessage = new FinsMessage(address, bytes, 2, protocoltype, dna, da1, da2, sa1);
		byte[] returnbuff = sendFinsMessage(finsMessage);

		if (returnbuff == null) {
			return null;
		}

		int part1 = returnbuff[returnbuff.length - 2] & 0xff;
		int part2 = returnbuff[returnbuff.length - 1] & 0xff;

		int part3 = returnbuff[returnbuff.length - 4] & 0xff;
		int part4 = returnbuff[returnbuff.length - 3] & 0xff;

		int val = (part1 << 24) | (part2 << 16) | (part3 << 8) | part4;

		return Float.intBitsToFloat(val);	
	}

	/**
	 * The last four bytes in reply order, with the bits read as a float.
	 */
	public Float readFloatSwapRegister(int address, int bytes) {
		FinsMessage finsMessage = new FinsMessage(address, bytes, 2, protocoltype, dna, da1, da2, sa1);
		byte[] returnbuff = sendFinsMessage(finsMessage);

		if (returnbuff == null) {
			return null;
		}

		int part1 = returnbuff[returnbuff.length - 4] & 0xff;
		int part2 = returnbuff[returnbuff.length - 3] & 0xff;

		int part3 = returnbuff[returnbuff.length - 2] & 0xff;
		int part4 = returnbuff[returnbuff.length - 1] & 0xff;

		int val = (part1 << 24) | (part2 << 16) | (part3 << 8) | part4;

		return Float.intBitsToFloat(val);
	}

	/**
	 * Passes number and 1 to the four-int FinsMessage constructor. The result is the last two
	 * bytes with the first one signed, so 0xFF 0x01 gives -255.
	 */
	public Integer readRegister(int address, int bytes, int number) {
		FinsMessage finsMessage = new FinsMessage(address, bytes, number, 1, protocoltype, dna, da1, da2, sa1);
		byte[] returnbuff = sendFinsMessage(finsMessage);
		
		if (returnbuff == null) {
			return null;
		}
		
		int part1 = returnbuff[returnbuff.length - 2];
		int part2 = returnbuff[returnbuff.length - 1];

		if (part2 < 0) {
			part2 = 256 + part2;
		}

		return (part1 * 256) + part2;
	}
	
	/**
	 * Only sockets made later and later sleeps use the new value: an open TCP socket keeps its old
	 * read timeout, while UDP picks up the change on its next send because each send makes a new
	 * socket.
	 */
	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

}
