package com.example.infoxmed_android.bean.my.message;

/**
 * Declares no fields or methods; instances hold no data of their own.
 */
public class MessageCount2Bean {
}
