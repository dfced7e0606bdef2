package bacnet.tesla2.wrapper.api;

/**
 * Provides a label and a priority.
 *
 */
public interface Priority {
    /**
     * @return The label.
     */
    String getLabel();

    /**
     * @return The priority
     */
    int getPriority();
}
