package com.ralrinia.drugstore.common;

import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;
import android.widget.TextView;

public class TextStyles {
	public static void underline(TextView tv){
		Paint paint = tv.getPaint();
		paint.setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); 
	}
	
	public static void setStrikeText(TextView tv, String text){		
		SpannableStringBuilder style = new SpannableStringBuilder(text);  
		// the first character is left unstruck; a text shorter than that has nothing to strike
		style.setSpan(new StrikethroughSpan(),Math.min(1,text.length()),text.length(),0);
		tv.setText(style);
	}
	
}
