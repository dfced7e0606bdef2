package bacnet.tesla2.wrapper.api;

import com.serotonin.bacnet4j.type.primitive.ObjectIdentifier;

/**
 * One object of a remote device, as its type, instance number and object name.
 */
public class Property {
    private final int id;
    private final String name;
    private final Type type;

    public Property(int id, String name, Type type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public ObjectIdentifier getBacNet4jIdentifier() {
        return new ObjectIdentifier(type.getBacNetType(), id);
    }

    @Override
    public String toString() {
        return name + " (" + getBacNet4jIdentifier() + ")";
    }
}
