package com.norreto.amigomagico;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.Window;
import android.widget.ImageView;

public class Ayuda extends Activity {
	private ImageView wImgAyuda;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		   
         // requestWindowFeature must run before setContentView, or Android throws once the content
         // has been added.
         requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_ayuda); 
		
		wImgAyuda = findViewById(R.id.help);
		wImgAyuda.setImageResource(R.drawable.ayuda);
		
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.ayuda, menu);
		return true;
	}

}
