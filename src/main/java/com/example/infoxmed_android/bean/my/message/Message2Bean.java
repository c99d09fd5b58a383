package com.example.infoxmed_android.bean.my.message;

/**
 * Declares no fields or methods, so an instance carries no data.
 */
public class Message2Bean {
}
