// Stand-in for DataFixerUpper.
package com.mojang.serialization;

public interface DynamicOps<T> {
    T createNumeric(Number value);
    T createString(String value);
    DataResult<Number> getNumberValue(T input);
    DataResult<String> getStringValue(T input);
    T emptyMap();
    DataResult<T> mergeToMap(T map, T key, T value);
    DataResult<T> get(T input, String key);
    default T createBoolean(boolean value) { return createNumeric((byte) (value ? 1 : 0)); }
    default DataResult<Boolean> getBooleanValue(T input) { return getNumberValue(input).map(number -> number.byteValue() != 0); }
}
