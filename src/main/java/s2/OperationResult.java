/*
 * Records the outcome of one operation: a quality value from eQuality, a good flag, a message, the
 * first non-null exception handed to it, and an optional item key, plus a diagnostic log of
 * quality changes. Numeric result codes, given as an int or as decimal text, are turned into a
 * quality by two parallel switches that also set the good flag, and unknown codes become BAD.
 * updateQuality, setQualityFromCode and setQualityFromText add a timestamped log entry whenever
 * the quality actually changes, at Information level for GOOD and Error level otherwise.
 * setQuality, setGood and setMessage write their fields without logging, and toString renders the
 * item key or class name with the current quality.
 */
package s2;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Holds the quality, message and diagnostic log of an operation.
 */
public class OperationResult {
    /**
     * Only setGood and the two setQualityFrom methods write this, and those two set it true
     * exactly when the mapped quality is GOOD; updateQuality and setQuality leave it at its
     * previous value.
     */
    private boolean good;
    /**
     * Free text set through setMessage; none of the quality methods read or change it, and it is
     * null on a fresh instance.
     */
    private String message;
    /**
     * Starts as undefined, so a fresh result is neither GOOD nor any BAD value, and isGood returns
     * false until a code is applied or setGood is called.
     */
    private eQuality quality = eQuality.undefined;
    /**
     * Holds only the first non-null exception passed to setInnerException; later ones are dropped.
     */
    private Exception innerException;
    /**
     * Receives one entry per logged quality change and is read through getDiagnosticLog.
     */
    LogEntryBuffer diagnosticLog = new LogEntryBuffer();
    /**
     * Package-private with no setter in this class, so code in package s2 assigns it directly;
     * when non-empty it is appended to the log source name and replaces the class name in
     * toString.
     */
    String itemKey;

    /**
     * status code
     */
    @Deprecated
    public eQuality Quality() {
        // Delegates to getQuality; the logging code in this class still calls this form to choose
        // the log level.
        return getQuality();
    }

    /**
     * Returns undefined until a quality has been set, updated or mapped from a code.
     */
    public eQuality getQuality() {
        return quality;
    }

    /**
     * Assigns without a log entry and without updating good; updateQuality is the path that
     * records the change in the diagnostic log.
     */
    final void setQuality(eQuality value) {
        this.quality = value;
    }

    /**
     * status message
     */
    @Deprecated
    public String Message() {
        return getMessage();
    }

    public String getMessage() {
        return message;
    }

    /**
     * Overwrites any earlier message; the quality methods never touch it.
     */
    final void setMessage(String value) {
        this.message = value;
    }


    /**
     * Returns null when no key was assigned; the code in this class treats null and an empty key
     * alike.
     */
    public String getItemkey() {
        return itemKey;
    }

    /**
     * indicates if an operation is good
     */
    final boolean isGood() {
        // Reflects the last setGood call or the last code mapped by setQualityFromCode or a
        // successfully parsed setQualityFromText, and is false on a fresh instance.
        return good;
    }

    /**
     * Changes only the flag, not quality, and writes no log entry.
     */
    final void setGood(boolean value) {
        this.good = value;
    }

    /**
     * Alias that delegates to getInnerException.
     */
    @Deprecated
    public Exception InnerException() {
        return getInnerException();
    }

    /**
     * Stays null until setInnerException receives a non-null value.
     */
    public Exception getInnerException() {
        return innerException;
    }

    /**
     * First non-null value wins: once a cause is stored, later calls, even with a different
     * exception, leave it in place, and passing null while empty changes nothing.
     */
    final void setInnerException(Exception value) {
        if (innerException == null) {
            innerException = value;
        }
    }


    final void updateQuality(eQuality value) {
        // Logs before assigning and only when the value differs, so calling this twice with BAD
        // adds one entry, not two.
        if(quality != value){
            // The source is the class name, plus a space and the item key when that is non-empty;
            // the level is Information only for GOOD and Error for every other value, including
            // undefined.
            diagnosticLog.add(
                    new LogEntry(Calendar.getInstance(), getClass().getName()
                            + (getItemkey() !=null && !getItemkey().equals("")? " " + getItemkey() :""),
                            " => Change Quality to " + value,
                            value.equals(eQuality.GOOD)? eLogLevel.Information : eLogLevel.Error, null));

        }
        // Assigned even when unchanged; good is not updated here.
        this.quality = value;
    }

    /**
     * Maps an int result code straight to a quality: 0 and 0xff both give GOOD, 0xD241 and 0xD605
     * share BAD_PLC_PROTECTED, and any unlisted code, such as 2, becomes BAD, so the quality is
     * always replaced. The old value is kept first so the method can decide afterwards whether a
     * log entry is needed.
     */
    final void setQualityFromCode(int value) {

        //store occurred value
        eQuality tmpOldValue = quality;
        // The try exists for the logging: whether the block ends normally or by a throwable, a
        // quality that was reassigned still gets its log entry.
        try {
            // Cases are matched by value, not by their order in the list, so the out-of-sequence
            // -11045 before -11043 has no effect.
            switch (value) {
                // Hex literals are only notation; 0x0a and 10 are the same int case.
                case 0:
                    quality = eQuality.GOOD;
                    break;
                case 0x1:
                    quality = eQuality.BAD_NO_PERIPHERAL_AT_THIS_ADDRESS;
                    break;
                case 0x5:
                    quality = eQuality.BAD_ADDRESS_OUT_OF_RANGE;
                    break;
                case 0x6:
                    quality = eQuality.BAD_MULTIPLE_BITS_NOT_SUPPORTED;
                    break;
                case 0x7:
                    quality = eQuality.BAD_WRITE_DATA_SIZE_MISMATCH;
                    break;
                case 0x0a:
                    quality = eQuality.BAD_ITEM_NOT_EXISTS;
                    break;
                case 0x03:
                    quality = eQuality.BAD_ITEM_NOT_EXISTS200;
                    break;
                // 0x2AFB is 11003 in decimal, which is the form setQualityFromText needs for the
                // same quality.
                case 0x2AFB:
                    quality = eQuality.BAD_ITEM_NOT_EXISTS_IN_CURRENT_CPU;
                    break;
                case 0xC2:
                    quality = eQuality.BAD_WRONG_SLOT_OR_RACK;
                    break;
                case 0x8101:
                    quality = eQuality.BAD_HARDWARE_FAULT;
                    break;
                case 0x8001:
                    quality = eQuality.BAD_NOT_ALLOWED_IN_CURRENT_OPERATING_STATUS;
                    break;
                case 0x8000:
                    quality = eQuality.BAD_FUNCTION_ALREADY_ENGAGED;
                    break;
                case 0x8301:
                    quality = eQuality.BAD_NO_PERMISSION_TO_ACCESS_THE_OBJECT;
                    break;
                case 0xD201:
                    quality = eQuality.BAD_BLOCK_NAME_SYNTAX_ERROR;
                    break;
                case 0xD202:
                    quality = eQuality.BAD_FUNCTION_PARAMETER_SYNTAX_ERROR;
                    break;
                case 0xD203:
                    quality = eQuality.BAD_BLOCK_TYPE_SYNTAX_ERROR;
                    break;
                case 0xD204:
                    quality = eQuality.BAD_NO_LINKED_BLOCK_ON_THE_STORAGE_MEDIUM;
                    break;
                case 0xD205:
                    quality = eQuality.BAD_OBJECT_ALREADY_EXISTS;
                    break;
                case 0xD206:
                    quality = eQuality.BAD_OBJECT_ALREADY_EXIST;
                    break;
                case 0xD207:
                    quality = eQuality.BAD_BLOCK_EXISTS_IN_EPROM;
                    break;
                case 0xD209:
                    quality = eQuality.BAD_BLOCK_DOES_NOT_EXIST;
                    break;
                case 0xD20E:
                    quality = eQuality.BAD_NO_BLOCK_DOES_NOT_EXIST;
                    break;
                case 0xD210:
                    quality = eQuality.BAD_BLOCK_NUMBER_IS_TOO_BIG;
                    break;
                case 0xD224:
                    quality = eQuality.BAD_ACTUAL_BLOCK_DOES_NOT_EXIST;
                    break;
                case 0xD240:
                    quality = eQuality.BAD_TRANSFER_IN_PROGRESS_UNFINISHED_BLOCK;
                    break;
                // Fall-through: 0xD241 and 0xD605 both end at BAD_PLC_PROTECTED.
                case 0xD241:
                case 0xD605:
                    quality = eQuality.BAD_PLC_PROTECTED;
                    break;
                case 0x8402:
                    quality = eQuality.BAD_OPERATION_FROM_PLC_REJECTED;
                    break;
                case 0x8103:
                    quality = eQuality.BAD_NOT_ALLOWED_TO_ACCESS_THE_OBJECT;
                    break;
                case 0x8104:
                    quality = eQuality.BAD_NOT_SUPPORTED_CONTEXT;
                    break;
                case 0x8105:
                    quality = eQuality.BAD_INVALID_ADDRESS;
                    break;
                case 0x8106:
                    quality = eQuality.BAD_NOT_SUPPORTED_DATA_TYPE;
                    break;
                case 0x8107:
                    quality = eQuality.BAD_DATA_TYPE_IS_NOT_CONSISTENT;
                    break;
                case 0x810A:
                    quality = eQuality.BAD_OBJECT_DOES_NOT_EXIST;
                    break;
                case 0x8702:
                    quality = eQuality.BAD_INCORRECT_ADDRESS;
                    break;
                case 0xD602:
                    quality = eQuality.BAD_INCORRECT_PASSWORD_OR_CONNECTION_ALREADY_RELEASED;
                    break;
                case 0xD603:
                    quality = eQuality.BAD_ANOTHER_SESSION_WITH_PASSWORD_IN_PROGRESS;
                    break;
                case 0x8500:
                    quality = eQuality.BAD_WRONG_MESSAGE_SIZE;
                    break;
                case -132:
                    quality = eQuality.BAD_INVALID_MESSAGE_LENGTH;
                    break;
                case -130:
                    quality = eQuality.BAD_NOBUFFER;
                    break;
                case -129:
                    quality = eQuality.BAD_UNKNOWN_DATA_TYPE;
                    break;
                case -128:
                    quality = eQuality.BAD_UNEXPECTED_FUNCTION_CODE;
                    break;
                case -127:
                    quality = eQuality.BAD_EMPTY_RESULT_SET;
                    break;
                case -126:
                    quality = eQuality.BAD_EMPTY_RESULT;
                    break;
                case -125:
                    quality = eQuality.BAD_UNKNOWN_ERROR;
                    break;
                case -124:
                    quality = eQuality.BAD_NO_DATA_FROM_CPU;
                    break;
                case -123:
                    quality = eQuality.BAD_CANNOT_EVALUATE_PDU;
                    break;
                case -1025:
                    quality = eQuality.BAD_TIMEOUT;
                    break;
                case -1024:
                    quality = eQuality.BAD_SHORT_PACKET;
                    break;
                case -11026:
                    quality = eQuality.BAD_CANNOT_CONNECT_TO_PLC;
                    break;
                case -11027:
                    quality = eQuality.BAD_CANNOT_OPEN_SERIAL_PORT;
                    break;
                case -11028:
                    quality = eQuality.BAD_NO_REQUEST_DATA_AVAILABLE;
                    break;
                case -11029:
                    quality = eQuality.BAD_NO_ARRAY_DATA_AVAILABLE;
                    break;
                case -11031:
                    quality = eQuality.BAD_WRONG_OBJECT_TYPE;
                    break;
                case -11032:
                    quality = eQuality.BAD_FUNCTION_IS_NOT_SUPPORTED_FOR_SPECIFIED_PLC_TYPE;
                    break;
                case -11033:
                    quality = eQuality.BAD_DEVICE_IS_NOT_CONNECTED;
                    break;
                case -11034:
                    quality = eQuality.BAD_NO_INITIAL_SERIALPORT_DEFINED;
                    break;
                case -11035:
                    quality = eQuality.BAD_NO_INITIAL_LOCAL_MPI_DEFINED;
                    break;
                case -11036:
                    quality = eQuality.BAD_NO_INITIAL_PLC_MPI_DEFINED;
                    break;
                case -11037:
                    quality = eQuality.BAD_NO_INITIAL_LOCAL_PPI_DEFINED;
                    break;
                case -11038:
                    quality = eQuality.BAD_NO_INITIAL_PLC_PPI_DEFINED;
                    break;
                case -11039:
                    quality = eQuality.BAD_NO_INITIAL_IP_ADDRESS_DEFINED;
                    break;
                case -11040:
                    quality = eQuality.BAD_NO_INITIAL_RACK_DEFINED;
                    break;
                case -11041:
                    quality = eQuality.BAD_NO_INITIAL_SLOT_DEFINED;
                    break;
                case -11042:
                    quality = eQuality.BAD_WRONG_BLOCKTYPE;
                    break;
                case -11045:
                    quality = eQuality.BAD_RXTX_NOT_AVAILABLE;
                    break;
                case -11043:
                    quality = eQuality.BAD_LICENSE_ERROR;
                    break;
                case -11046:
                    quality = eQuality.BAD_INTERNAL_ERROR;
                    break;
                case -11047:
                    quality = eQuality.BAD_1200_OPERATION_ERROR;
                    break;
                case -11048:
                    quality = eQuality.BAD_OPERATION_NOT_ALLOWED_WITH_THE_CURRENT_LICENSE;
                    break;
                case -11049:
                    quality = eQuality.BAD_RESULT_GETBLOCKLIST_DOWNLOAD_ERROR;
                    break;
                case -11050:
                    quality = eQuality.BAD_AUTO_OPTIMIZATION_NOT_ALLOWED_WITH_THE_CURRENT_LICENSE;
                    break;
                // 0xff (255) is a second success code and gives GOOD, just like 0.
                case 0xff:
                    quality = eQuality.GOOD;
                    break;
                // Every unlisted code, positive or negative, lands here, so after the switch
                // quality never keeps its earlier value and is never undefined.
                default:
                    quality = eQuality.BAD;
                    break;

            }
            // Derived from the mapped quality, so good becomes true exactly for codes 0 and 0xff.
            good = quality.equals(eQuality.GOOD);
        } catch (NumberFormatException e) {
            // the quality change is logged below
        } catch (Throwable e) {
            // If a throwable arrives after quality was reassigned, the change is logged first, so
            // the log matches the state the caller sees afterwards.
            if(!quality.equals(tmpOldValue)){
                diagnosticLog.add(
                        new LogEntry(Calendar.getInstance(), getClass().getName()
                                + (getItemkey() !=null && !getItemkey().equals("")? " " + getItemkey() :""),
                                " => Change Quality to " + quality,
                                Quality().equals(eQuality.GOOD)? eLogLevel.Information : eLogLevel.Error, null));
            }
            // Rethrows the same object; because the try block throws no checked exception, Java's
            // precise rethrow lets the method do this without a throws clause.
            throw e;
        }

        // Normal path: one entry only when the mapped quality differs from the stored one. For
        // example, code 0 on a result already GOOD adds nothing, while code 0x8500 on it adds an
        // Error entry naming BAD_WRONG_MESSAGE_SIZE.
        if(!quality.equals(tmpOldValue)){
            diagnosticLog.add(
                    new LogEntry(Calendar.getInstance(), getClass().getName()
                            + (getItemkey() !=null && !getItemkey().equals("")? " " + getItemkey() :""),
                                                      " => Change Quality to " + quality,
                            Quality().equals(eQuality.GOOD)? eLogLevel.Information : eLogLevel.Error, null));
        }
    }

    /**
     * Same mapping as setQualityFromCode, but the code arrives as text parsed with
     * Integer.parseInt, so only decimal digits with an optional sign are accepted. "54789" gives
     * BAD_PLC_PROTECTED (0xD605), whereas "0xD605", an empty string or null throw
     * NumberFormatException and leave both quality and good as they were.
     */
    final void setQualityFromText(String value) {
        //store occurred value
        eQuality tmpOldValue = quality;
        try {
            // Parsing sits inside the try so that a non-numeric value is caught below and never
            // reaches the caller.
            switch (Integer.parseInt(value)) {
                case 0:
                    quality = eQuality.GOOD;
                    break;
                case 0x1:
                    quality = eQuality.BAD_NO_PERIPHERAL_AT_THIS_ADDRESS;
                    break;
                case 0x5:
                    quality = eQuality.BAD_ADDRESS_OUT_OF_RANGE;
                    break;
                case 0x6:
                    quality = eQuality.BAD_MULTIPLE_BITS_NOT_SUPPORTED;
                    break;
                case 0x7:
                    quality = eQuality.BAD_WRITE_DATA_SIZE_MISMATCH;
                    break;
                case 0x0a:
                    quality = eQuality.BAD_ITEM_NOT_EXISTS;
                    break;
                case 0x03:
                    quality = eQuality.BAD_ITEM_NOT_EXISTS200;
                    break;
                case 0x2AFB:
                    quality = eQuality.BAD_ITEM_NOT_EXISTS_IN_CURRENT_CPU;
                    break;
                case 0xC2:
                    quality = eQuality.BAD_WRONG_SLOT_OR_RACK;
                    break;
                case 0x8101:
                    quality = eQuality.BAD_HARDWARE_FAULT;
                    break;
                case 0x8001:
                    quality = eQuality.BAD_NOT_ALLOWED_IN_CURRENT_OPERATING_STATUS;
                    break;
                case 0x8000:
                    quality = eQuality.BAD_FUNCTION_ALREADY_ENGAGED;
                    break;
                case 0x8301:
                    quality = eQuality.BAD_NO_PERMISSION_TO_ACCESS_THE_OBJECT;
                    break;
                case 0xD201:
                    quality = eQuality.BAD_BLOCK_NAME_SYNTAX_ERROR;
                    break;
                case 0xD202:
                    quality = eQuality.BAD_FUNCTION_PARAMETER_SYNTAX_ERROR;
                    break;
                case 0xD203:
                    quality = eQuality.BAD_BLOCK_TYPE_SYNTAX_ERROR;
                    break;
                case 0xD204:
                    quality = eQuality.BAD_NO_LINKED_BLOCK_ON_THE_STORAGE_MEDIUM;
                    break;
                case 0xD205:
                    quality = eQuality.BAD_OBJECT_ALREADY_EXISTS;
                    break;
                case 0xD206:
                    quality = eQuality.BAD_OBJECT_ALREADY_EXIST;
                    break;
                case 0xD207:
                    quality = eQuality.BAD_BLOCK_EXISTS_IN_EPROM;
                    break;
                case 0xD209:
                    quality = eQuality.BAD_BLOCK_DOES_NOT_EXIST;
                    break;
                case 0xD20E:
                    quality = eQuality.BAD_NO_BLOCK_DOES_NOT_EXIST;
                    break;
                case 0xD210:
                    quality = eQuality.BAD_BLOCK_NUMBER_IS_TOO_BIG;
                    break;
                case 0xD224:
                    quality = eQuality.BAD_ACTUAL_BLOCK_DOES_NOT_EXIST;
                    break;
                case 0xD240:
                    quality = eQuality.BAD_TRANSFER_IN_PROGRESS_UNFINISHED_BLOCK;
                    break;
                // Fall-through: both codes, given in decimal text as "53825" and "54789", map to
                // BAD_PLC_PROTECTED.
                case 0xD241:
                case 0xD605:
                    quality = eQuality.BAD_PLC_PROTECTED;
                    break;
                case 0x8402:
                    quality = eQuality.BAD_OPERATION_FROM_PLC_REJECTED;
                    break;
                case 0x8103:
                    quality = eQuality.BAD_NOT_ALLOWED_TO_ACCESS_THE_OBJECT;
                    break;
                case 0x8104:
                    quality = eQuality.BAD_NOT_SUPPORTED_CONTEXT;
                    break;
                case 0x8105:
                    quality = eQuality.BAD_INVALID_ADDRESS;
                    break;
                case 0x8106:
                    quality = eQuality.BAD_NOT_SUPPORTED_DATA_TYPE;
                    break;
                case 0x8107:
                    quality = eQuality.BAD_DATA_TYPE_IS_NOT_CONSISTENT;
                    break;
                case 0x810A:
                    quality = eQuality.BAD_OBJECT_DOES_NOT_EXIST;
                    break;
                case 0x8702:
                    quality = eQuality.BAD_INCORRECT_ADDRESS;
                    break;
                case 0xD602:
                    quality = eQuality.BAD_INCORRECT_PASSWORD_OR_CONNECTION_ALREADY_RELEASED;
                    break;
                case 0xD603:
                    quality = eQuality.BAD_ANOTHER_SESSION_WITH_PASSWORD_IN_PROGRESS;
                    break;
                case 0x8500:
                    quality = eQuality.BAD_WRONG_MESSAGE_SIZE;
                    break;
                case -132:
                    quality = eQuality.BAD_INVALID_MESSAGE_LENGTH;
                    break;
                case -130:
                    quality = eQuality.BAD_NOBUFFER;
                    break;
                case -129:
                    quality = eQuality.BAD_UNKNOWN_DATA_TYPE;
                    break;
                case -128:
                    quality = eQuality.BAD_UNEXPECTED_FUNCTION_CODE;
                    break;
                case -127:
                    quality = eQuality.BAD_EMPTY_RESULT_SET;
                    break;
                case -126:
                    quality = eQuality.BAD_EMPTY_RESULT;
                    break;
                case -125:
                    quality = eQuality.BAD_UNKNOWN_ERROR;
                    break;
                case -124:
                    quality = eQuality.BAD_NO_DATA_FROM_CPU;
                    break;
                case -123:
                    quality = eQuality.BAD_CANNOT_EVALUATE_PDU;
                    break;
                case -1025:
                    quality = eQuality.BAD_TIMEOUT;
                    break;
                case -1024:
                    quality = eQuality.BAD_SHORT_PACKET;
                    break;
                case -11026:
                    quality = eQuality.BAD_CANNOT_CONNECT_TO_PLC;
                    break;
                case -11027:
                    quality = eQuality.BAD_CANNOT_OPEN_SERIAL_PORT;
                    break;
                case -11028:
                    quality = eQuality.BAD_NO_REQUEST_DATA_AVAILABLE;
                    break;
                case -11029:
                    quality = eQuality.BAD_NO_ARRAY_DATA_AVAILABLE;
                    break;
                case -11031:
                    quality = eQuality.BAD_WRONG_OBJECT_TYPE;
                    break;
                case -11032:
                    quality = eQuality.BAD_FUNCTION_IS_NOT_SUPPORTED_FOR_SPECIFIED_PLC_TYPE;
                    break;
                case -11033:
                    quality = eQuality.BAD_DEVICE_IS_NOT_CONNECTED;
                    break;
                case -11034:
                    quality = eQuality.BAD_NO_INITIAL_SERIALPORT_DEFINED;
                    break;
                case -11035:
                    quality = eQuality.BAD_NO_INITIAL_LOCAL_MPI_DEFINED;
                    break;
                case -11036:
                    quality = eQuality.BAD_NO_INITIAL_PLC_MPI_DEFINED;
                    break;
                case -11037:
                    quality = eQuality.BAD_NO_INITIAL_LOCAL_PPI_DEFINED;
                    break;
                case -11038:
                    quality = eQuality.BAD_NO_INITIAL_PLC_PPI_DEFINED;
                    break;
                case -11039:
                    quality = eQuality.BAD_NO_INITIAL_IP_ADDRESS_DEFINED;
                    break;
                case -11040:
                    quality = eQuality.BAD_NO_INITIAL_RACK_DEFINED;
                    break;
                case -11041:
                    quality = eQuality.BAD_NO_INITIAL_SLOT_DEFINED;
                    break;
                case -11042:
                    quality = eQuality.BAD_WRONG_BLOCKTYPE;
                    break;
                case -11045:
                    quality = eQuality.BAD_RXTX_NOT_AVAILABLE;
                    break;
                case -11043:
                    quality = eQuality.BAD_LICENSE_ERROR;
                    break;
                case -11046:
                    quality = eQuality.BAD_INTERNAL_ERROR;
                    break;
                case -11047:
                    quality = eQuality.BAD_1200_OPERATION_ERROR;
                    break;
                case -11048:
                    quality = eQuality.BAD_OPERATION_NOT_ALLOWED_WITH_THE_CURRENT_LICENSE;
                    break;
                case -11049:
                    quality = eQuality.BAD_RESULT_GETBLOCKLIST_DOWNLOAD_ERROR;
                    break;
                // "255" maps to GOOD here, matching code 0xff in setQualityFromCode.
                case 0xff:
                    quality = eQuality.GOOD;
                    break;
                // Any parsed value without its own case, for example "2" or "-11030", gives BAD.
                default:
                    quality = eQuality.BAD;
                    break;

            }
            // Reached only when parsing succeeded, so a NumberFormatException leaves good
            // untouched.
            good = quality.equals(eQuality.GOOD);
        } catch (NumberFormatException e) {
            // not a number: quality stays unchanged
        } finally {
            // Runs on every exit, including a parse failure. A failed parse changes nothing, so an
            // entry appears only when the switch set a new quality, and its level follows the
            // quality just set.
            if(!quality.equals(tmpOldValue)){
                diagnosticLog.add(
                        new LogEntry(Calendar.getInstance(), getClass().getName()
                                + (getItemkey() !=null && !getItemkey().equals("")? " " + getItemkey() :""),
                                " => Change Quality to " + quality,
                                Quality().equals(eQuality.GOOD)? eLogLevel.Information : eLogLevel.Error, null));
            }
        }
    }

    /**
     * status codes
     */
    public enum eQuality {
        /**
         * The starting value of every instance; none of the code mappings produce it, so seeing it
         * means no code was applied and no quality was set.
         */
        undefined,
        GOOD,
        BAD,
        BAD_WRONG_SLOT_OR_RACK,
        BAD_MULTIPLE_BITS_NOT_SUPPORTED,

        /**
         * Item doesn't exist in PLC
         */
        BAD_ITEM_NOT_EXISTS,
        BAD_ITEM_NOT_EXISTS200,
        BAD_ITEM_NOT_EXISTS_IN_CURRENT_CPU,

        BAD_ADDRESS_OUT_OF_RANGE,
        BAD_NO_DATA_FROM_CPU,
        BAD_UNKNOWN_ERROR,
        BAD_EMPTY_RESULT,
        BAD_EMPTY_RESULT_SET,
        BAD_CANNOT_EVALUATE_PDU,
        BAD_WRITE_DATA_SIZE_MISMATCH,
        BAD_NO_PERIPHERAL_AT_THIS_ADDRESS,
        BAD_UNEXPECTED_FUNCTION_CODE,
        BAD_UNKNOWN_DATA_TYPE,
        BAD_SHORT_PACKET,
        BAD_TIMEOUT,
        BAD_CANNOT_CONNECT_TO_PLC,
        BAD_CANNOT_OPEN_SERIAL_PORT,
        BAD_NOBUFFER,
        BAD_INVALID_MESSAGE_LENGTH,
        BAD_FUNCTION_ALREADY_ENGAGED,
        BAD_NOT_ALLOWED_IN_CURRENT_OPERATING_STATUS,
        BAD_HARDWARE_FAULT,
        BAD_NOT_ALLOWED_TO_ACCESS_THE_OBJECT,
        BAD_NO_PERMISSION_TO_ACCESS_THE_OBJECT,
        BAD_NOT_SUPPORTED_CONTEXT,
        BAD_INVALID_ADDRESS,
        BAD_NOT_SUPPORTED_DATA_TYPE,
        BAD_DATA_TYPE_IS_NOT_CONSISTENT,
        BAD_OBJECT_DOES_NOT_EXIST,
        BAD_WRONG_MESSAGE_SIZE,
        BAD_INCORRECT_ADDRESS,
        BAD_BLOCK_NAME_SYNTAX_ERROR,
        BAD_FUNCTION_PARAMETER_SYNTAX_ERROR,
        BAD_BLOCK_TYPE_SYNTAX_ERROR,
        BAD_NO_LINKED_BLOCK_ON_THE_STORAGE_MEDIUM,
        BAD_OBJECT_ALREADY_EXISTS,
        BAD_OBJECT_ALREADY_EXIST,
        BAD_BLOCK_EXISTS_IN_EPROM,
        BAD_BLOCK_DOES_NOT_EXIST,
        BAD_ACTUAL_BLOCK_DOES_NOT_EXIST,
        BAD_NO_BLOCK_DOES_NOT_EXIST,
        BAD_BLOCK_NUMBER_IS_TOO_BIG,
        BAD_TRANSFER_IN_PROGRESS_UNFINISHED_BLOCK,
        BAD_PLC_PROTECTED,
        BAD_INCORRECT_PASSWORD_OR_CONNECTION_ALREADY_RELEASED,
        BAD_ANOTHER_SESSION_WITH_PASSWORD_IN_PROGRESS,
        BAD_NO_REQUEST_DATA_AVAILABLE,
        BAD_NO_ARRAY_DATA_AVAILABLE,
        BAD_WRONG_OBJECT_TYPE,
        BAD_OPERATION_FROM_PLC_REJECTED,
        BAD_FUNCTION_IS_NOT_SUPPORTED_FOR_SPECIFIED_PLC_TYPE,
        BAD_DEVICE_IS_NOT_CONNECTED,
        BAD_NO_INITIAL_SERIALPORT_DEFINED,
        BAD_NO_INITIAL_LOCAL_MPI_DEFINED,
        BAD_NO_INITIAL_PLC_MPI_DEFINED,
        BAD_NO_INITIAL_LOCAL_PPI_DEFINED,
        BAD_NO_INITIAL_PLC_PPI_DEFINED,
        BAD_NO_INITIAL_IP_ADDRESS_DEFINED,
        BAD_NO_INITIAL_RACK_DEFINED,
        BAD_NO_INITIAL_SLOT_DEFINED,
        BAD_WRONG_BLOCKTYPE,
        BAD_RXTX_NOT_AVAILABLE,
        BAD_LICENSE_ERROR,
        BAD_INTERNAL_ERROR,
        BAD_1200_OPERATION_ERROR,
        BAD_OPERATION_NOT_ALLOWED_WITH_THE_CURRENT_LICENSE,
        BAD_RESULT_GETBLOCKLIST_DOWNLOAD_ERROR,
        BAD_AUTO_OPTIMIZATION_NOT_ALLOWED_WITH_THE_CURRENT_LICENSE
    }

    /**
     * Delegates to the buffer, which holds one entry per logged quality change from updateQuality
     * and the two setQualityFrom methods.
     */
    public List<LogEntry> getDiagnosticLog() {
        return diagnosticLog.getEntries();
    }

    @Override
    public String toString(){
        StringBuilder sB = new StringBuilder();
        // A non-empty item key labels the result; otherwise the runtime class name is used, which
        // for a subclass is the subclass name. For example, key "DB1.DBW0" with quality GOOD
        // renders "DB1.DBW0 => Quality GOOD", and a fresh instance without a key renders
        // "s2.OperationResult => Quality undefined".
        if(itemKey != null && !itemKey.equals("")){
            sB.append(itemKey);
            sB.append(" => ");
        }
        else{
            sB.append(this.getClass().getName());
            sB.append(" => ");
        }

        // Quality() returns the same value as getQuality(), and the enum constant prints as its
        // name.
        sB.append("Quality "+Quality());

        // The built text serves as the format pattern, using the default locale; String.format
        // ignores the extra argument when the pattern holds no format specifiers.
        return String.format(Locale.getDefault(), sB.toString(), new Object());
    }
}
