package com.example.infoxmed_android.data.model;

/** A value that may be absent (RxJava streams cannot carry null). */
public class Optional<T> {

    private final T value;

    public Optional(T value) {
        this.value = value;
    }

    public boolean isPresent() {
        return value != null;
    }

    public T get() {
        return value;
    }
}
