/*
 * Shows a title-less screen whose WebView loads a remote promo page as soon as the activity is
 * created, with a progress dialog that tracks the load. A load error dismisses that dialog and
 * opens MainActivity through cerrar, and StartClick opens MainActivity as well.
 */
package com.norreto.amigomagico;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class Inicio extends Activity {
	private WebView browser;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Has to run before setContentView, since Android rejects window features requested after
		// the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_inicio);
		
		 browser=findViewById(R.id.webView1);
		 CargaPromo();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.inicio, menu);
		return true;
	}
	//Evento que abre la actividad principal
	public void StartClick(View vist) {
			startActivity(new Intent(this, MainActivity.class));
		}
	
	
	
	
	
	
	
	private void CargaPromo(){
		  // Final so the anonymous WebView callbacks below can update and dismiss the same dialog.
		  final ProgressDialog progressBar = new ProgressDialog(Inicio.this);
		
		  browser.getSettings().setJavaScriptEnabled(true);
		  browser.getSettings().setBuiltInZoomControls(true);
		  browser.getSettings().setPluginsEnabled(true);
          browser.getSettings().setAllowFileAccess(false);
		  String cad="http://promo.example/promo.html";
	      browser.loadUrl(cad);
		
		  browser.setWebViewClient(new WebViewClient(){
		  @Override
		  public boolean shouldOverrideUrlLoading(WebView view,String url) {
		  // Returning false lets the WebView load followed links itself instead of handing them to
		  // another app.
		  return false;
		  }
		  @Override
		  public void onReceivedError(WebView view, int errorCode,String description, String failingUrl) {
		 progressBar.dismiss();
		 cerrar();
		  }
		  });
		  browser.setWebChromeClient(new WebChromeClient(){
		  @Override
		  public void onProgressChanged(WebView view, int progress) {

		  progressBar.setTitle("Amigo Magico");
		  // Each progress callback rewrites the message with the percentage and calls show again;
		  // only a report of exactly 100 closes it.
		  progressBar.setMessage("Espere un Momento por favor..." + progress + " %");
		  progressBar.setIndeterminate(true);
		  progressBar.show();
		  if(progress == 100)
		    progressBar.dismiss();
		  }
		 });
		  getWindow().setSoftInputMode(
		 WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

	  }

	
	
	
	
	
	
	public void cerrar(){
		 startActivity(new Intent(this, MainActivity.class));
	 }
	
	
	
	
	
	
	
	
	
	
	
	
	
}
