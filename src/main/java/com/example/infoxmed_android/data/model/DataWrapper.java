/*
 * A HashMap of String keys to Object values that adds no members.
 */
package com.example.infoxmed_android.data.model;

import java.util.HashMap;

public class DataWrapper extends HashMap<String, Object> {
}
