package com.example.infoxmed_android.activity.my;

import com.example.infoxmed_android.base.TitledPageActivity;

/**
 * Clinical tools (my clinical pathways); it is given no extras.
 */
public class ClinicalToolsActivity extends TitledPageActivity {

    public ClinicalToolsActivity() {
        super("临床工具", "暂无临床路径");
    }
}
