package com.example.infoxmed_android.data.model;

import java.util.HashMap;

/**
 * The data object of an answer whose keys vary, held as key to value (Gson fills it).
 */
public class DataWrapper extends HashMap<String, Object> {
}
