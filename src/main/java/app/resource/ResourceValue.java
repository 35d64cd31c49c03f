package app.resource;

import android.os.Parcel;
import android.os.Parcelable;

import app.utils.AppUtils;
import h.i.a.e.b.parser.ResourceManager;
import h.i.a.e.a.b.model.Properties;
import h.i.a.e.a.b.model.Resource;
import h.i.a.e.a.b.model.ResourceType;
import h.i.a.e.a.b.model.ValueType;

import java.math.BigDecimal;

/**
 * <code>ResourceValue</code> represents the value of a resource during runtime.
 */
public class ResourceValue extends BaseResource<Resource, ResourceErrorCode> implements Parcelable {

    /**
     * {@code RawValue} - raw representation of the
     * value bytes.
     */
    public byte[] rawValue;
    /**
     * error representation is used to describe encoding error in short and in
     * detailed form.
     */
    public EncodingErrorDescription error;

    /**
     * The constructor of the ResourceValue.
     *
     * @param resource  the resource definition.
     * @param rawValue  the raw bytes of the value
     * @param errorCode The status code for the exception that has caused the
     *                  error. If an error status code is not specified null will be written.
     */
    public ResourceValue(Resource resource, byte[] rawValue, ResourceErrorCode errorCode) {
        super(resource);
        this.rawValue = rawValue;
        // A null status means valid. A null errorCode therefore yields a valid value with no size,
        // enumeration or range check.
        status = errorCode;
    }

    /**
     * The constructor of the ResourceValue.
     *
     * @param resource  the resource definition.
     * @param rawValue  the raw bytes of the value
     */
    public ResourceValue(Resource resource, byte[] rawValue) {
        super(resource);
        ValueType valueType = definition.valueType;
        if (valueType.isSizeFixed()) {
            int neededSize = valueType.getSize();
            // A wrong size sets the error, yet the bytes are still stored below. The enumeration
            // and range checks are then skipped because isValid is false.
            if (rawValue.length != neededSize) {
                status = ResourceErrorCode.INCORRECT_RESOURCE_VALUE_BYTE_SIZE;
                error = new EncodingErrorDescription("0", "Resource raw value size must be " + neededSize);
            }
        }
        // If an enumeration or range check below fails, setError puts this earlier value back.
        byte[] previousValue = this.rawValue;
        this.rawValue = rawValue;
        if (isValid()) {
            // Physical value, i.e. the decoded integer scaled by 10^exp.
            BigDecimal value = getTypedValue().getDecimal();
            // Check if value is within enum range. No check for non-enum values.
            checkEnumeration(value.intValue(), previousValue);
            // Check if physical value is within resource/primitive range.
            checkRange(value, previousValue);
        }
    }

    /**
     * Status and error are not parcelled, so an unparcelled value always reads as valid.
     */
    ResourceValue(Parcel in) {
        super(in.readParcelable(Resource.class.getClassLoader()));
        this.rawValue = in.createByteArray();
    }

    /**
     * The value is valid if no error status is set.
     *
     * @return true if a value is successfully decoded.
     */
    @Override
    public boolean isValid() {
        return this.status == null;
    }

    /**
     * Creates a decoder for the value depending on the ResourceType.
     *
     * @return a ResourceDecoder bound to this value, or null if it cannot be created
     */
    public ResourceDecoder getTypedValue() {
        // The decoder is chosen by ordinal, so reordering ResourceType constants changes which
        // decoder each type gets. Ordinals 0, 6, 12, 26, 28, 31, 33, 38, 45, 46, 51 and anything
        // above 53 reach the default branch.
        ResourceType resourceType = definition.resourceType;
        switch (resourceType.ordinal()) {
            case 1:
                return instantiate(StringResourceValue.class);
            case 2:
                return instantiate(RevisionValue.class);
            case 3:
                return instantiate(BigDecimalValue.class);
            case 4:
                return instantiate(StringResourceValue.class);
            case 5:
                return instantiate(StringResourceValue.class);
            case 7:
                return instantiate(BitmaskConverter.class);
            case 8:
                return instantiate(BigDecimalValue.class);
            case 9:
                return instantiate(ValueBytesConverter.class);
            case 10:
                return instantiate(BigDecimalValue.class);
            case 11:
                return instantiate(BigDecimalValue.class);
            case 13:
                return instantiate(BigDecimalValue.class);
            case 14:
                return instantiate(StringResourceValue.class);
            case 15:
                return instantiate(StringResourceValue.class);
            case 16:
                // Only hrid 584 gets its own decoder. Other resources of this type use
                // Type16Value.
                if (definition.getHrid() == 584) {
                    return instantiate(BigDecimalValue.class);
                }
                return instantiate(BigDecimalValue.class);
            case 17:
                return instantiate(BigDecimalValue.class);
            case 18:
                return instantiate(BigDecimalValue.class);
            case 19:
                return instantiate(BigDecimalValue.class);
            case 20:
                return instantiate(BigDecimalValue.class);
            case 21:
                return instantiate(BigDecimalValue.class);
            case 22:
                return instantiate(BigDecimalValue.class);
            case 23:
                return instantiate(BigDecimalValue.class);
            case 24:
                return instantiate(BigDecimalValue.class);
            case 25:
                return instantiate(BigDecimalValue.class);
            case 27:
                return instantiate(BigDecimalValue.class);
            case 29:
            // Ordinals 29 and 32 share one decoder.
            case 32:
                return instantiate(BigDecimalValue.class);
            case 30:
                return instantiate(BigDecimalValue.class);
            case 34:
                return instantiate(StringResourceValue.class);
            case 35:
                return instantiate(BigDecimalValue.class);
            case 36:
                return instantiate(RegionValue.class);
            case 37:
                return instantiate(BigDecimalValue.class);
            case 39:
                return instantiate(DecimalStringValue.class);
            case 40:
                return instantiate(BigDecimalValue.class);
            case 41:
                return instantiate(DecimalStringValue.class);
            case 42:
                return instantiate(StringResourceValue.class);
            case 43:
                return instantiate(BigDecimalValue.class);
            case 44:
                return instantiate(BigDecimalValue.class);
            case 47:
                return instantiate(BigDecimalValue.class);
            case 48:
                return instantiate(BigDecimalValue.class);
            case 49:
                return instantiate(StringResourceValue.class);
            case 50:
                return instantiate(StringResourceValue.class);
            case 52:
                return instantiate(BigDecimalValue.class);
            case 53:
                return instantiate(BigDecimalValue.class);
            default:
                // Other enumeration types decode as strings; everything else decodes as
                // BigDecimal.
                if (resourceType.isEnumerationType()) {
                    return instantiate(StringResourceValue.class);
                }
                return instantiate(BigDecimalValue.class);
        }
    }

    /**
     * <code>ResourceValueException</code> is the exceptions for ResourceValue.
     */
    public static class ResourceValueException extends IllegalArgumentException {

        public ResourceValueException(String message) {
            super(message);
        }
    }

    /**
     * Each call creates a fresh decoder bound to the current rawValue. A decoder obtained earlier
     * keeps the bytes it was bound to. The class needs an accessible no-arg constructor; otherwise
     * null is returned instead of an exception.
     */
    public <T extends ResourceDecoder> T instantiate(Class<T> tClass) {
        try {
            T resourceDecoder = tClass.newInstance();
            resourceDecoder.bind(this);
            return resourceDecoder;
        } catch (InstantiationException | IllegalAccessException ignored) {
        }
        return null;
    }

    /**
     * Encodes the input and stores it as the raw value. On a wrong input the
     * previous raw value is kept and an error is set.
     *
     * @param input the value that has been input.
     */
    public void setValue(String input) {

        // Kept so that any failed check can restore the earlier bytes.
        byte[] previousRawValue = rawValue;

        BinaryValue encodedValue = null;

        // check string resource
        if (definition.valueType == ValueType.STRING) {
            // At first encode with UTF-8
            encodedValue = new BinaryValue(input);
        } else {
            try {
                // Non-numeric input throws NumberFormatException, which is handled below.
                BigDecimal value = new BigDecimal(input);
                if (definition.valueType == ValueType.BLOB) {
                    // BLOB skips the range check and exponent scaling, and its fraction is
                    // dropped.
                    encodedValue = new BinaryValue(value);
                } else {
                    // The range is checked on the physical value, before conversion to primitive
                    // units.
                    EncodingErrorDescription errorBeforeRange = error;
                    checkRange(value, previousRawValue);
                    if (error != errorBeforeRange) {
                        return;
                    }
                    int primitiveValue = definition.properties.exp;
                    // Convert physical value to primitive value
                    if (primitiveValue != 0) {
                        // physical = primitive * 10^exp. With exp -1, input 2.5 becomes primitive
                        // 25. A leftover fraction is dropped later: 2.57 becomes 25.7 and is
                        // stored as 25.
                        value = value.scaleByPowerOfTen(-1 * primitiveValue);
                    }
                    int size = definition.valueType.getSize();
                    encodedValue = new BinaryValue(value, size);
                }
            } catch (NumberFormatException nfe) {
                // An unparsable number is reported with the resource-range code.
                setError("Wrong number format.", input, previousRawValue, ResourceErrorCode.OUT_OF_RESOURCE_VALUE_RANGE);
                return;
            }
        }
        this.rawValue = getTypedValue().encode(encodedValue);

        if (isValid()) {
            // After encoding, the decoded value must also fit the primitive type's own range.
            BigDecimal decodedValue = getTypedValue().getDecimal();
            // Check if primitive value is within primitive range.
            if (definition.valueType.isNumeric() && !definition.valueType.isInRange(decodedValue)) {
                setError("Value is out of Primitive value range.", decodedValue.toPlainString(), previousRawValue, ResourceErrorCode.OUT_OF_PRIMITIVE_VALUE_RANGE);
            }
            // Check if value is within enum range. No check for non-enum values.
            checkEnumeration(encodedValue.asInt(), previousRawValue);
        }
    }

    /**
     * Check whether the value is within enum range. An error is set if
     * this is not the case. No check for non-enum values.
     *
     * @param intValue  is the integer input to check
     * @param original  primitive input data
     */
    public final void checkEnumeration(int intValue, byte[] original) {
        // Only enumeration types are checked. A value number with no entry in that type's
        // ResourceManager table sets the error.
        if (definition.resourceType.isEnumerationType()) {
            // checking if value is in range of enum
            if (ResourceManager.getInstance().enumerations.get(definition.resourceType).get(intValue) == null) {
                setError("Value is out of Enumeration value range.", "" + intValue, original, ResourceErrorCode.OUT_OF_ENUMERATION_VALUE_RANGE);
            }
        }
    }

    /**
     * Check whether the physical value is within the resource value range. An error
     * is set if this is not the case. A range that cannot be parsed is not checked.
     *
     * @param decodedValue is the physical value to check
     * @param original     primitive input data
     */
    public final void checkRange(BigDecimal decodedValue, byte[] original) {
        if (definition.valueType.isNumeric()) {
            Properties p = definition.properties;
            boolean isInRange = true;
            // If min or max cannot be parsed, isInRange stays true and the value passes.
            try {
                // min and max are primitive values scaled to physical units: min "0", max "1000"
                // and exp -1 give the range 0 to 100.0.
                BigDecimal min = new BigDecimal(p.min).scaleByPowerOfTen(p.exp);
                BigDecimal max = new BigDecimal(p.max).scaleByPowerOfTen(p.exp);

                // if resource value is within range
                isInRange = decodedValue.compareTo(min) >= 0 && decodedValue.compareTo(max) <= 0;
            } catch (NumberFormatException nfe) {
            }
            // The error reports the value in primitive units: with exp -1, physical 150 is
            // reported as 1500.
            if (!isInRange) {
                int primitiveValue = definition.properties.exp;
                // Convert physical value to primitive value
                if (primitiveValue != 0) {
                    decodedValue = decodedValue.scaleByPowerOfTen(-1 * primitiveValue);
                }
                setError("Value is out of Resource value range.", decodedValue.toPlainString(), original, ResourceErrorCode.OUT_OF_RESOURCE_VALUE_RANGE);
            }
        }
    }

    /**
     * Restores the given bytes and sets the status, so isValid becomes false. The message format
     * is "<cause> HRID: <hrid>; value: <value>".
     */
    public final void setError(String cause, String value, byte[] original, ResourceErrorCode status) {
        rawValue = original;
        this.status = status;
        error = new EncodingErrorDescription(value, cause + " HRID: " + definition.getHrid() + "; value: " + value);
    }

    @Override
    public String toString() {
        String compositeElementValue;
        String value = "";
        // A null rawValue or value type prints "Empty".
        if (rawValue != null && definition.valueType != null) {
            ValueType valueType = definition.valueType;
            ResourceType resourceType = definition.resourceType;
            // getEnumName throws ValueException when the number has no name in its enumeration.
            if (resourceType.isEnumerationType()) {
                value = getTypedValue().getEnumName(resourceType);
            } else if (valueType.isNumeric()) {
                value = getTypedValue().getDecimal().toPlainString();
            } else {
                // Chosen by ValueType ordinal: 11 prints UTF-8 text, 0 and 12 print the byte list,
                // and any other ordinal prints an empty value.
                switch (valueType.ordinal()) {
                    case 11:
                        compositeElementValue = getTypedValue().getRaw().asString();
                        value = compositeElementValue;
                        break;
                    case 0:
                    case 12:
                        compositeElementValue = "";
                        if (rawValue != null && rawValue.length != 0) {
                            StringBuilder sb = new StringBuilder();

                            for (byte b : rawValue) {
                                // & 0xFF prints bytes unsigned, so {0x01, 0xFF} gives "1, 255".
                                sb.append(b & 0xFF);
                                sb.append(", ");
                            }
                            // Removes the last comma; trim then drops the trailing space: "1, 255,
                            // " becomes "1, 255 " and then "1, 255".
                            sb.deleteCharAt(sb.length() - 2);
                            compositeElementValue = sb.toString().trim();
                        }
                        value = compositeElementValue;
                        break;
                }
            }
        } else {
            value = "Empty";
        }
        return definition.toString() + "\nvalue: " + value + " (" + AppUtils.toHexString(rawValue)  + ")";
    }
    @Override
    public int describeContents() {return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the definition and raw bytes are written, and in the same order the Parcel
        // constructor reads them.
        dest.writeParcelable(definition, flags);
        dest.writeByteArray(rawValue);
    }

    public static final Creator<ResourceValue> CREATOR = new Creator<ResourceValue>() {

        @Override
        public ResourceValue createFromParcel(Parcel in) {
            return new ResourceValue(in);
        }

        @Override
        public ResourceValue[] newArray(int size) {return new ResourceValue[size];}
    };
}
