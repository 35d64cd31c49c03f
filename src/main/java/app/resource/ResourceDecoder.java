package app.resource;

import android.util.SparseArray;

import h.i.a.e.b.parser.ResourceManager;
import h.i.a.e.a.b.model.ResourceType;
import app.utils.AppUtils;

import java.math.BigDecimal;

/**
 * Data converter is used to convert the one representation of the data
 * into the other.
 * Usually it uses two types of representation: raw binary and primitive type.
 *
 * @param <E> is the "encoded/raw" data value.
 * @param <T> is any other representation.
 */
public abstract class ResourceDecoder<E extends BinaryValue, T> {

    public ResourceValue owner;

    public byte[] rawBytes;
    /**
     * Copied from properties.exp. Decimal value = integer * 10^scale.
     */
    public int scale;
    public int size;

    public abstract E getRaw();

    public abstract byte[] encode(E value);

    /**
     * Reads the bytes through a new decoder from the owner, so the owner's current rawValue is
     * used rather than rawBytes. Signedness follows the value type. Example: signed, exp -2 and
     * integer -150 give -1.50.
     */
    public BigDecimal getDecimal() {
        boolean signed = owner.definition.valueType.isSigned();
        byte[] bytes = owner.getTypedValue().getRaw().bytes;
        return new BigDecimal(AppUtils.toBigInteger(bytes, signed)).scaleByPowerOfTen(scale);
    }

    public abstract T decodeValue();

    /**
     * Throws instead of decoding while the owner has an error status. The message is the error
     * reason when one is set, otherwise the status name.
     */
    public T getValue() {
        if (!owner.isValid()) {
            ResourceErrorCode errorStatus = (ResourceErrorCode) owner.status;
            if (errorStatus == null) {
                throw new ResourceValue.ResourceValueException("Unknown encoding value exception.");
            } else if (owner.error != null) {
                throw new ResourceValue.ResourceValueException(owner.error.message);
            } else {
                throw new ResourceValue.ResourceValueException(errorStatus.name());
            }
        }
        return decodeValue();
    }

    /**
     * Gets the string name for an enumeration value from the binary representation
     * of the resource value.
     * Use the instance method {@link #getValue()} to get decoded value.
     *
     * @param resourceType is the type of Enum
     * @return An enumeration value in String format
     */
    public String getEnumName(ResourceType resourceType) {
        // intValue drops any fraction, so 2.5 looks up entry 2.
        int value = getDecimal().intValue();

        SparseArray<String> array = ResourceManager.getInstance().enumerations.get(resourceType);
        String enumValue = null;
        if (array != null) {
            enumValue = array.get(value);
        }

        // A missing table and a missing entry both end in ValueException.
        if (enumValue == null) {
            throw new ValueException("Value " + value + " not found in enum " + resourceType);
        }
        return enumValue;
    }

    /**
     * rawBytes keeps the array the owner held at bind time. A later change to the owner's rawValue
     * is not reflected here.
     */
    public void bind(ResourceValue resourceValue) {
        this.owner = resourceValue;
        this.rawBytes = resourceValue.rawValue;
        this.scale = owner.definition.properties.exp;
        this.size = owner.definition.valueType.getSize();
    }
}
