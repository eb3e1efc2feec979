/*
 * Game screen that, on each Start press, draws a random number and shows the matching drawable in
 * the background image view. The background and help image views both start hidden. EventoAyuda
 * reveals the help image, StartClick hides it again before showing the picked picture, and
 * AyudaClick opens the separate Ayuda activity. Random numbers and debug logging come from
 * General, so log output depends on the Var.sDesarrollo switch.
 */
package com.norreto.amigomagico;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.norreto.general.General;

public class MainActivity extends Activity {
	/**
	 * Holds the randomly chosen picture; it stays hidden from onCreate until the first StartClick.
	 */
	private ImageView wImgFondo;
	/**
	 * Help image, shown by EventoAyuda and hidden again by StartClick.
	 */
	private ImageView wHelp;
	/**
	 * Raw text of the IsEnglish string resource, read once in onCreate.
	 */
	private String esIngles;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must precede setContentView, as Android refuses window features once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);

		wImgFondo = findViewById(R.id.imgFondo);
		wImgFondo.setVisibility(View.GONE);// ocultamos
		wHelp = findViewById(R.id.help);
		wHelp.setVisibility(View.GONE);// ocultamos

		// Read from string resources through General.getStringR and compared case-sensitively with
		// the literal true, so a value such as TRUE does not match.
		esIngles = General.getStringR(MainActivity.this, R.string.IsEnglish);
		
		// Either branch gives the still hidden view its starting image before any draw happens.
		if (esIngles.equals("true")){
			wImgFondo.setImageResource(R.drawable.background);	
		}else{
			wImgFondo.setImageResource(R.drawable.background);
		}
		

	}

	/**
	 * Only makes the help image visible; StartClick is what hides it again.
	 */
	public void EventoAyuda(View bn) {
		wHelp.setVisibility(View.VISIBLE);// mostramos
		
		
	}

	/**
	 * Returning true makes the inflated menu show.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	// Abre la pantalla de Ayuda
	public void AyudaClick(View vist) {
		// Starts Ayuda on top of this activity, so going back returns here with the images as they
		// were.
		startActivity(new Intent(this, Ayuda.class));
	}

	
	
	
	// Evento click en el boton Start
	public void StartClick(View vist) {
		// Hiding help before showing the background means a Start press always replaces the help
		// view with a picture.
		wHelp.setVisibility(View.GONE);// ocultamos
		wImgFondo.setVisibility(View.VISIBLE);// mostramos

		// Acciones para el Random

		int valor = General.randomGeneral(35);// generamos un random de 0 a 34

		// The value comes from General.randomGeneral(35), which returns 0 to 34; this log line
		// only prints when Var.sDesarrollo is true.
		General.Display("EL VALOR DEL RANDOM ES:" + valor);

		
		
		
		
		
		// Folds 0 into 1, so draws of 0 and 1 both end up showing drawable a.
		if (valor == 0) {
			valor = 1;// para que nunca genere el primero
		}
		

		
		// Each value from 1 to 32 picks one drawable in sequence: a to z for 1 to 26 and za to zf
		// for 27 to 32. For example, valor 27 shows za.
		if (valor == 1) {
			wImgFondo.setImageResource(R.drawable.a);	
		} else {
			if (valor == 2) {
				wImgFondo.setImageResource(R.drawable.b);
			} else {
				if (valor == 3) {
					wImgFondo.setImageResource(R.drawable.c);
				} else {
					if (valor == 4) {
						wImgFondo.setImageResource(R.drawable.d);
					} else {
						if (valor == 5) {
							wImgFondo.setImageResource(R.drawable.e);
						} else {
							
							
							if (valor == 6) {
								wImgFondo.setImageResource(R.drawable.f);
							}else {
								if (valor == 7) {
									wImgFondo.setImageResource(R.drawable.g);
								}else {
									if (valor == 8) {
										wImgFondo.setImageResource(R.drawable.h);
									}else {
										if (valor == 9) {
											wImgFondo.setImageResource(R.drawable.i);
										}else {
											if (valor == 10) {
												wImgFondo.setImageResource(R.drawable.j);
											}else {
												if (valor == 11) {
													wImgFondo.setImageResource(R.drawable.k);
												}else {
													if (valor == 12) {
														wImgFondo.setImageResource(R.drawable.l);
													}else {
														if (valor == 13) {
															wImgFondo.setImageResource(R.drawable.m);
														}else {
															if (valor == 14) {
																wImgFondo.setImageResource(R.drawable.n);
															}else {
																if (valor == 15) {
																	wImgFondo.setImageResource(R.drawable.o);
																}else {
																	if (valor == 16) {
																		wImgFondo.setImageResource(R.drawable.p);
																	}else {
																		if (valor == 17) {
																			wImgFondo.setImageResource(R.drawable.q);
																		}else {
																			if (valor == 18) {
																				wImgFondo.setImageResource(R.drawable.r);
																			}else {
																				if (valor == 19) {
																					wImgFondo.setImageResource(R.drawable.s);
																				}else {
																					if (valor == 20) {
																						wImgFondo.setImageResource(R.drawable.t);
																					}else {
																						if (valor == 21) {
																							wImgFondo.setImageResource(R.drawable.u);
																						}else {
																							if (valor == 22) {
																								wImgFondo.setImageResource(R.drawable.v);
																							}else {
																								if (valor == 23) {
																									wImgFondo.setImageResource(R.drawable.w);
																								}else {
																									if (valor == 24) {
																										wImgFondo.setImageResource(R.drawable.x);
																									}else {
																										if (valor == 25) {
																											wImgFondo.setImageResource(R.drawable.y);
																										}else {
																											if (valor == 26) {
																												wImgFondo.setImageResource(R.drawable.z);
																											}else {
																												if (valor == 27) {
																													wImgFondo.setImageResource(R.drawable.za);
																												}else {
																													if (valor == 28) {
																														wImgFondo.setImageResource(R.drawable.zb);
																													}else {
																														if (valor == 29) {
																															wImgFondo.setImageResource(R.drawable.zc);
																														}else {
																															if (valor == 30) {
																																wImgFondo.setImageResource(R.drawable.zd);
																															}else {
																																if (valor == 31) {
																																	wImgFondo.setImageResource(R.drawable.ze);
																																}else {
																																	if (valor == 32) {
																																		wImgFondo.setImageResource(R.drawable.zf);
																																	}else {
																																			// After 32 the chain checks 34, the highest value
																																			// randomGeneral(35) can return, which shows zh.
																																			if (valor == 34) {
																																				wImgFondo.setImageResource(R.drawable.zh);
																																			}else{
																																			if (valor==35){
																																			wImgFondo.setImageResource(R.drawable.zi);
																																			}else{
																																			if (valor==36){
																																			wImgFondo.setImageResource(R.drawable.zj);
																																			}

																																			}
																																		}
																																	}
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		
	}

}
