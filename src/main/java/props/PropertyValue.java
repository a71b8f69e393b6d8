/*
 * Named property that keeps its value in one of four slots, int, float, String or boolean, and its
 * integer type code decides which slot applies. Constructors fill a slot directly or through
 * setValue, and toString formats the slot the code selects as name:value.
 */
package props;

/**
 * Stores a property value which includes its string name, type and value.
 */
public final class PropertyValue {

	public final String name;

	public final int type;

	/**
	 * Stays at Integer.MIN_VALUE until an int is assigned.
	 */
	public int intValue = -2147483648;

	public float floatValue;

	public String stringValue;

	public boolean booleanValue;

	public PropertyValue(String name, int type, Object value) {
		super();
		// 0.0f / 0 is NaN, so the float slot reads NaN until it is set.
		floatValue = (0.0f / 0);
		stringValue = null;
		this.name = name;
		this.type = type;
		setValue(value);
	}

	/**
	 * Codes 900, 902 and 906 fill the int slot, 901 and 905 fill the float slot, 903 fills the
	 * string and 904 fills the boolean; other codes change nothing. A null or mismatched boxed
	 * value throws for the primitive slots.
	 */
	public final void setValue(Object value) {
		switch(type) {
			case 900:
			case 902:
			case 906:
				intValue = (int)value;
				break;
			case 901:
			case 905:
				floatValue = (float)value;
				break;
			case 903:
				stringValue = (String)value;
				break;
			case 904:
				booleanValue = (boolean)value;
				break;
			default:
				break;
		}
	}

	/**
	 * Fills the float slot whatever the type code is.
	 */
	public PropertyValue(String name, int type, float value) {
		super();

		floatValue = (0.0f / 0);
		stringValue = null;
		this.name = name;
		this.type = type;
		this.floatValue = value;
	}

	public PropertyValue(String name, int type, int value) {
		super();

		floatValue = (0.0f / 0);
		stringValue = null;
		this.name = name;
		this.type = type;
		// Only code 901 widens the int to float, for example 3 becomes 3.0; any other code, 905
		// included, stores it in the int slot.
		if (type == 901) {
			this.floatValue = (float) value;
		} else {
			this.intValue = value;
		}
	}

	public PropertyValue(String name, int type, boolean value) {
		super();
		floatValue = (0.0f / 0);
		stringValue = null;
		this.name = name;
		this.type = type;
		this.booleanValue = value;
	}

	public PropertyValue(PropertyValue other) {
		super();
		floatValue = (0.0f / 0);
		stringValue = null;

		 this.name = other.name;
		 this.type = other.type;
		 this.intValue = other.intValue;
		 this.floatValue = other.floatValue;
		 this.stringValue = other.stringValue;
		 this.booleanValue = other.booleanValue;
	}

	public PropertyValue(PropertyValue other, Object value) {
		super();
		floatValue = (0.0f / 0);
		stringValue = null;
		name = other.name;
		type = other.type;
		// Only name and type come from other, so every other slot keeps its default.
		setValue(value);
	}

	public PropertyValue(String name, int type) {
		super();
		floatValue = (0.0f / 0);
		stringValue = null;
		this.name = name;
		this.type = type;

	}

	public PropertyValue(String name, int type, String value) {
		super();
		floatValue = (0.0f / 0);
		this.name = name;
		this.type = type;
		stringValue = value;
	}

	@Override
	public final String toString() {
		String prefix = name + ':';
		StringBuilder builder;
		switch(type) {
			case 900:
				builder = new StringBuilder(prefix);
				builder.append(intValue);
				break;
			case 901:
				builder = new StringBuilder();
				builder.append(prefix);
				builder.append(floatValue);
				break;
			case 902:
				builder = new StringBuilder(prefix);
				// Zero-padded 8-digit hex colour.
				String padded = "00000000" + Integer.toHexString(intValue);
				// For example, 255 gives ff, which pads to 00000000ff and keeps the last eight
				// digits, giving #000000ff; -1 gives #ffffffff.
				builder.append("#" + padded.substring(padded.length() - 8));
				break;
			case 903:
				builder = new StringBuilder(prefix);
				builder.append(stringValue);
				break;
			case 904:
				builder = new StringBuilder(prefix);
				builder.append(Boolean.valueOf(booleanValue));
				break;
			case 905:
				builder = new StringBuilder();
				builder.append(prefix);
				builder.append(floatValue);
				break;
			// Code 906 also lands here and prints ????.
			default:
				builder = new StringBuilder(prefix);
				builder.append("????");
				break;
		}
		return builder.toString();
	}

}
