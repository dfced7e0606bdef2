package s2;

/**
 * Name, order number, module and firmware version of the PLC. All four start as empty strings, so
 * readBasicInfo can compare them with "".
 */
public class BasicInfoResult extends OperationResult {

    private String name = "";
    private String ordernumber = "";
    private String moduleVersion = "";
    private String firmwareVersion = "";

    public String getName() {
        return name;
    }

    final void setName(String value) {
        name = value;
    }

    public String getOrdernumber() {
        return ordernumber;
    }

    final void setOrdernumber(String value) {
        ordernumber = value;
    }

    /**
     * Four digits, for example "0258".
     */
    public String getModuleVersion() {
        return moduleVersion;
    }

    final void setModuleVersion(String value) {
        moduleVersion = value;
    }

    /**
     * For example "V2.3.1".
     */
    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    final void setFirmwareVersion(String value) {
        firmwareVersion = value;
    }
}
