package s2;

/**
 * Builds one telegram at a time into buffer. The transport bytes before baseOffset depend on the
 * communication type.
 */
final class TelegramBuilder {
  private int sequenceNumber;
  private byte messageCounter;

  private int payloadOffset;
  private int baseOffset = 7;

  private int headerLength;

  private int destAddress;
  private int sourceAddress;
  private byte[] buffer = new byte[DataUtils.maxBufferSize];
  private int length = 0;

  /**
   * Both bytes are fixed and are written only into MPI telegrams and the setup request.
   */
  private byte typeByte = 0x03;
  private byte slotByte = 0x14;

  private eTypeOfCommunication communicationType;

  TelegramBuilder(eTypeOfCommunication typeOfCommunication) {
    this.communicationType = typeOfCommunication;

    // baseOffset is where the part starting with 50 begins: after 7 transport bytes for TCP, 3 for
    // PPI and 6 for MPI.
    switch (typeOfCommunication) {
    case TCP:
      this.baseOffset = 7;
      break;
    case PPI:
      this.baseOffset = 3;
      break;
    case MPI:
      this.baseOffset = 6;
      break;
    }

  }

  final void setSourceAddress(int value) {
    this.sourceAddress = value;
  }

  final void setDestAddress(int value) {
    this.destAddress = value;
  }

  final byte getTypeByte() {
    return this.typeByte;
  }

  final byte getSlotByte() {
    return this.slotByte;
  }

  final byte[] getBuffer() {
    return this.buffer;
  }

  final void setBuffer(byte[] value) {
    this.buffer = value;
  }

  final int getLength() {
    return this.length;
  }

  final void setLength(int value) {
    this.length = value;
  }

  final int getPayloadOffset() {
    return payloadOffset;
  }

  final int getSequenceNumber() {
    return sequenceNumber;
  }

  final void resetSequenceNumber(byte overflowBoundary) {
    this.sequenceNumber = 0;
  }

  final void resetMessageCounter(byte overflowBoundary) {
    this.messageCounter = 0;
  }

  /**
   * Once upperBound is reached the counter restarts at 1, so 0 appears only after a reset. With
   * 255 the sequence runs 254, 255, 1.
   */
  final void incrementSequenceNumber(int lowerBound, int upperBound) {
    // wraps around to 1
    if (this.sequenceNumber >= upperBound) {
      this.sequenceNumber = 1;
    } else {
      this.sequenceNumber += 1;
    }
  }

  final void buildTelegram(byte[] parameters, byte[] data, int function, boolean secondObjectExists, boolean wideAddressing, boolean szlAddressing)
  {
    // 0 and -1 use the 10-byte header of a read request; the two responses use 12. Any other code
    // keeps the headerLength of the previous call.
    switch (function) {
    case 1: // FktPDUReadRequest=1;
    case 7: // FktPDUUserData=7;
    case 0: // FktDBError=0;
    case -1: // FktDBConnect=255; // -1
      this.headerLength = 10;
      break;
    case 2: // FktPDUReadResponse=2;
    case 3: // FktPDUWriteResponse=3;
      this.headerLength = 12;
      break;
    default:
      break;
    }

    // For a TCP read request this gives 7 + 10, so the parameters start at offset 17.
    payloadOffset = baseOffset + headerLength;

    // Every build starts from a new zeroed buffer, so no bytes of the previous telegram remain.
    buffer = new byte[DataUtils.maxBufferSize];
    length = 0;

    int dataLength = 0;
    // With a second object, data holds two halves. Halving and then multiplying again drops an odd
    // trailing byte: 9 bytes give 4, and only 8 are copied.
    int dataSizeMultiplier = secondObjectExists ? 2 : 1;
    if (data != null) {
      dataLength = data.length;
    }

    if (data == null) {
      this.length = 0; // If data empty then no values to write
    } else {
      dataLength /= dataSizeMultiplier;
    }

    // parameters must not be null. For a TCP read request with 14 parameter bytes and no data,
    // this is 17 + 0 + 14 = 31.
    this.length += payloadOffset + dataSizeMultiplier * dataLength + parameters.length;

    buffer[baseOffset] = 50;

    // Codes 0 and -1 are sent as function 1 in this byte.
    buffer[baseOffset + 1] = function == 0 || function == -1 ? (byte) 0x01 : (byte) function;

    if (this.communicationType == eTypeOfCommunication.MPI) {
      switch (function) {
      case 0:
      case -1:
      case 1: // functioncode 1 used for 0
        buffer[baseOffset + 5] = 0;
        break;
      case 7: // FktPDUUserData=7;
        buffer[baseOffset + 5] = 1;
        break;
      }
    }

    System.arraycopy(parameters, 0, buffer, payloadOffset, parameters.length); // params rein
    if (function == 0 || function == -1 || function == 1 || function == 2 || function == 7 || function == 3) {
      // For the handled codes the parameter length goes at baseOffset+6; other codes leave it
      // zero.
      DataUtils.writeUInt16(buffer, baseOffset + 6, parameters.length);
    }

    if (dataLength > 0) {
      // The last two header bytes give the data length in bits. For example, 6 data bytes give 48,
      // which is written as 0x00 and 0x30.
      byte[] ayDataHeader = { 0x00, 0x04, (byte) (8 * dataSizeMultiplier * dataLength / 256), 
          (byte) (8 * dataSizeMultiplier * dataLength % 256) };

      // With both SZL and wide addressing the length is given in bytes, not bits.
      if (szlAddressing && wideAddressing) {
        ayDataHeader[1] = 3;
        ayDataHeader[2] = (byte) (dataSizeMultiplier * dataLength / 256);
        ayDataHeader[3] = (byte) (dataSizeMultiplier * dataLength % 256);
      }

      if (function == 7) // FktPDUUserData, S7-200
      {
        ayDataHeader[0] = (byte) 0xFF;
        ayDataHeader[1] = 0x09;
        ayDataHeader[2] = (byte) (dataSizeMultiplier * dataLength / 256);
        ayDataHeader[3] = (byte) (dataSizeMultiplier * dataLength % 256);
      } else if (function == 3 || function == -1) // FktPDUWriteResponse or FktDBConnect
      {
        // The write response and -1 carry no data header, so the data follows the parameters
        // directly.
        ayDataHeader = new byte[0];
      }

      if (this.communicationType == eTypeOfCommunication.TCP)
      {
          // For TCP, offset 15 equals baseOffset+8, the same field written again below with the
          // same value.
          DataUtils.writeUInt16(buffer, 15, ayDataHeader.length + dataSizeMultiplier * dataLength);
      }

      System.arraycopy(ayDataHeader, 0, buffer, payloadOffset + parameters.length,
          ayDataHeader.length); // header rein

      System.arraycopy(data, 0, buffer, payloadOffset + parameters.length + ayDataHeader.length,
          dataSizeMultiplier * dataLength); // data rein
      DataUtils.writeUInt16(buffer, baseOffset + 8,
          dataSizeMultiplier * dataLength + ayDataHeader.length);
      // length already counts the data and the parameters, so only the data header size is added
      // here.
      length += ayDataHeader.length;
    } else if (function == 1) {
      // function code read value
      DataUtils.writeUInt16(buffer, baseOffset + 8, 0);
    } else if (function == 7) {
      // function code read szl
      if (this.communicationType == eTypeOfCommunication.TCP)
      {
          // This counts the 4-byte data area announced at baseOffset+8. PPI and MPI add it in
          // their own branches below.
          length += 4;
      }
      
      DataUtils.writeUInt16(buffer, baseOffset + 8, 4);
      // This 16-bit value spans the last parameter byte and the first byte after the parameters.
      DataUtils.writeUInt16(buffer, payloadOffset + parameters.length - 1, 10);
    }

    if (function == 0) {
      // From here on, 0 counts as a read request. This affects the PPI function byte and the
      // checks on function 1 below.
      function = 1;
    }

    switch (this.communicationType) {
    case TCP:
      byte[] pdu = buffer;
      pdu[0] = 3;
      pdu[1] = 0;

      // The total length is split into a high byte and a low byte: 300 gives 1 and 44.
      pdu[2] = (byte) (this.length / 256);
      pdu[3] = (byte) (this.length % 256);

      pdu[4] = 2;
      pdu[5] = (byte) 0xF0;

      pdu[6] = (byte) 0x80;

      // Bytes 11 and 12 carry the sequence number, which advances once per telegram and wraps
      // after 65535 back to 1.
      DataUtils.writeUInt16(pdu, 11, this.sequenceNumber);
      this.incrementSequenceNumber(1, 65535);

      // Fix writing
      if ((function == 1) && (dataLength > 0)) {
        // When function 1 carries data, the first parameter byte (the function code) is sent
        // raised by one: read variable 0x04 becomes write variable 0x05.
        pdu[payloadOffset] = (byte) (pdu[payloadOffset] + 1);
      }

      break;
    case PPI:
      pdu = buffer;
      // Casting to byte keeps only the low 8 bits of each address.
      pdu[0] = (byte) this.sourceAddress;
      pdu[1] = (byte) this.destAddress;
      pdu[2] = 0x6C;

      pdu[baseOffset] = 50;
      pdu[baseOffset + 1] = (byte) function;
      pdu[baseOffset + 4] = 0x00;
      // Only the low byte of the sequence number is sent, and the counter wraps at 255.
      pdu[baseOffset + 5] = (byte) this.sequenceNumber;

      this.incrementSequenceNumber(1, 255);

      // Fix szl
      if ((function == 7) && (dataLength == 0)) {
        this.length += 4;
      }

      // Fix writing
      if ((function == 1) && (dataLength > 0)) {
        pdu[payloadOffset + 1] = (byte) (pdu[payloadOffset + 1] + 1);
      }
      break;
    case MPI:
      pdu = buffer;

      pdu[0] = 0x00;
      pdu[1] = 0x0C;
      pdu[baseOffset + 4] = 0x00;
      pdu[2] = this.typeByte;
      pdu[3] = this.slotByte;
      pdu[4] = (byte) 0xF1;
      pdu[5] = (byte) this.sequenceNumber;

      this.incrementSequenceNumber(1, 255);

      // Fix szl
      if ((function == 7) && (dataLength == 0)) {
        this.length += 4;
      }

      // Fix writing
      if ((function == 1) && (dataLength > 0)) {
        pdu[payloadOffset + 1] = (byte) (pdu[payloadOffset + 1] + 1);
      }

      break;

    }
  }

  /**
   * This uses messageCounter and leaves sequenceNumber untouched.
   */
  final void buildSetupRequest() {
    buffer = new byte[DataUtils.maxBufferSize];

    this.buffer[0] = 0x00;
    this.buffer[1] = 0x0C;
    this.buffer[2] = this.typeByte;
    this.buffer[3] = this.slotByte;

    this.buffer[4] = (byte) 0xB0;
    this.buffer[5] = 0x01;
    this.buffer[6] = messageCounter;

    // The counter wraps from 0xFF to 1, so 0 is sent only after a reset.
    if (messageCounter == (byte) 0xFF) {
      messageCounter = 1;
    } else {
      messageCounter = (byte) (messageCounter + 1);
    }

    // A setup request is always exactly the 7 bytes written above.
    this.length = 7;
  }
}
