package com.yf.module_data.event;

/** An EventBus message; the id says what happened. */
public class EventMessageBean {

    private final int id;

    public EventMessageBean(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
