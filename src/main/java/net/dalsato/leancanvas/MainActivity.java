/*
 * Opens the app database at launch, adds sample canvases only when none exist, and shows every
 * stored title in a spinner used as the whole content view.
 */
package net.dalsato.leancanvas;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

//起動画面
public class MainActivity extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);

		//アプリのDBを開き、テーブルを用意
		Canvas canvas = new Canvas(getDatabasePath("LeanCanvas.db").getPath());
		// Needed first: existCanvas throws when the main table is missing.
		canvas.createTable();

		//初回起動時のみサンプルデータを生成
		if(!canvas.existCanvas()){
			canvas.createSampleData();
		}

		//タイトルをコンボボックスに表示
		Spinner spinner = new Spinner(this);
		spinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, canvas.getTitleList()));
		setContentView(spinner);
	}
}
