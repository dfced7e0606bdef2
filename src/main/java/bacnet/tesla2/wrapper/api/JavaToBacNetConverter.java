package bacnet.tesla2.wrapper.api;

import com.serotonin.bacnet4j.type.Encodable;

/**
 * This interface defines how Java types are converted into BacNet Encodeables.
 *
 */
public interface JavaToBacNetConverter<T> {
    /**
     * Converts a Java object into an Encodable.
     *
     * @param value The Java object.
     * @return The Encodable.
     */
    Encodable toBacNet(T value);
}
