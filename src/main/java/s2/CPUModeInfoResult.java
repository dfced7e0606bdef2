package s2;

/**
 * Operating mode (mode switch, SZL 0x132) and operating state (from the RUN/STOP LEDs) of the CPU.
 * Both start undefinend until set.
 */
public class CPUModeInfoResult extends OperationResult {

    public enum eCPUModeInfo { undefinend, RUN, RUN_P, STOP, MRES }

    public enum eCPUStateInfo { undefinend, RUN, STARTUP, STOP }

    private eCPUModeInfo cpuModeInfo = eCPUModeInfo.undefinend;
    private eCPUStateInfo cpuStateInfo = eCPUStateInfo.undefinend;

    public eCPUModeInfo getCPUModeInfo() {
        return cpuModeInfo;
    }

    final void setCPUModeInfo(eCPUModeInfo value) {
        cpuModeInfo = value;
    }

    @Deprecated
    public eCPUStateInfo CPUStateInfo() {
        return getCPUStateInfo();
    }

    public eCPUStateInfo getCPUStateInfo() {
        return cpuStateInfo;
    }

    final void setCPUStateInfo(eCPUStateInfo value) {
        cpuStateInfo = value;
    }
}
