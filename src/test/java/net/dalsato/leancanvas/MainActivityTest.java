/*
 * Launches MainActivity twice on the same Robolectric app data and reads the spinner's items,
 * checking that the five samples appear once and are not seeded again on the second launch.
 */
package net.dalsato.leancanvas;

import static org.junit.Assert.*;

import android.view.ViewGroup;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void launchListsTheSamplesOnceAsThisPackage(){
		//2回目の起動でサンプルが増えないこと
		for(int launch = 1; launch <= 2; launch++){
			MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
			assertEquals("net.dalsato.leancanvas", activity.getPackageName());
			ViewGroup content = activity.findViewById(android.R.id.content);
			// The spinner is the only view set as content, so it is child 0 of the content frame.
			Spinner spinner = (Spinner) content.getChildAt(0);
			String[] titles = new String[spinner.getCount()];
			for(int i = 0; i < titles.length; i++){
				titles[i] = (String) spinner.getItemAtPosition(i);
			}
			assertArrayEquals(new String[]{"sample1", "sample2", "sample3", "sample4", "sample5"}, titles);
		}
	}
}
