/*
 * Declares no fields or methods; instances hold no data of their own.
 */
package com.example.infoxmed_android.data.model.bean.home;

public class ClinicalPathInfoBean {
}
