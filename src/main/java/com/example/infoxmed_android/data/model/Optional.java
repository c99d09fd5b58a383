package com.example.infoxmed_android.data.model;

/**
 * A value that may be absent (RxJava streams cannot carry null): the data of a successful answer.
 */
public class Optional<T> {

    private final T value;

    public Optional(T value) {
        this.value = value;
    }

    public boolean isPresent() {
        return value != null;
    }

    /**
     * The value, or null when absent.
     */
    public T get() {
        return value;
    }
}
