/*
 * Checks Canvas against a real SQLite file under Robolectric, where setUp creates the tables
 * before each test, so each test starts with an empty main table. Tests load a row with getCanvas
 * and read the shared field state back through fields(). They also check the temp table that
 * carries one ID between calls.
 */
package net.dalsato.leancanvas;

import static org.junit.Assert.*;

import android.database.sqlite.SQLiteException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CanvasTest {
	private Canvas canvas;

	@Before
	public void setUp(){
		canvas = new Canvas(RuntimeEnvironment.getApplication().getDatabasePath("LeanCanvas.db").getPath());
		canvas.createTable();
	}

	@Test
	public void createTableKeepsRowsAndEmptiesTempTable(){
		assertFalse(canvas.existCanvas());
		canvas.createSampleData();
		// Stores ID 3 so that the next createTable can be seen to clear it.
		canvas.saveTmpDB(3);
		canvas.createTable();
		assertTrue(canvas.existCanvas());
		assertEquals(0, canvas.getTmpID());
	}

	@Test
	public void deleteTableDropsBothTablesUntilCreatedAgain(){
		canvas.createSampleData();
		canvas.deleteTable();
		try{
			canvas.existCanvas();
			fail("MainTable still exists");
		}catch(SQLiteException e){
			//期待どおり
		}
		// With the tables gone, both writes report failure through a non-empty string instead of
		// throwing.
		assertNotEquals("", canvas.writeToDB("t", "", "", "", "", "", "", "", "", ""));
		assertNotEquals("", canvas.deleteCanvas(1));
		canvas.createTable();
		assertFalse(canvas.existCanvas());
		assertEquals(0, canvas.getTmpID());
	}

	@Test
	public void samplesAreListedByTitleAndFoundByID(){
		assertArrayEquals(new String[0], canvas.getTitleList());
		canvas.createSampleData();
		// Listing the titles resets the selected ID from 4 to 0.
		canvas.setCanvasID(4);
		assertArrayEquals(new String[]{"sample1", "sample2", "sample3", "sample4", "sample5"}, canvas.getTitleList());
		assertEquals(0, canvas.getCanvasID());
		for(int i = 1; i <= 5; i++){
			assertEquals(i, canvas.getIDfromTitle("sample" + i));
		}
		canvas.deleteCanvas(5);
		// A deleted title is no longer found and maps to 0.
		assertEquals(0, canvas.getIDfromTitle("sample5"));
	}

	@Test
	public void getCanvasLoadsTheFieldsOrEmptiesThem(){
		canvas.createSampleData();
		assertEquals("", canvas.getCanvas(2));
		assertArrayEquals(new String[]{"sample2", "KP", "KA", "KR", "VP", "CR", "CH", "CS", "CD", "RD"}, fields());
		// ID 99 matches no row: the call still returns empty, and every field is blanked.
		assertEquals("", canvas.getCanvas(99));
		assertArrayEquals(new String[]{"", "", "", "", "", "", "", "", "", ""}, fields());
	}

	@Test
	public void writeToDBInsertsThenUpdatesAndEmptiesTempTable(){
		canvas.createSampleData();
		canvas.saveTmpDB(2);
		// The canvas ID is 0 here, so this inserts a sixth row; the apostrophe checks that the
		// title is stored as given.
		assertEquals("", canvas.writeToDB("O'Neil", "p", "s", "k", "v", "a", "c", "u", "o", "r"));
		assertEquals(0, canvas.getTmpID());
		assertEquals(6, canvas.getIDfromTitle("O'Neil"));
		canvas.getCanvas(6);
		assertArrayEquals(new String[]{"O'Neil", "p", "s", "k", "v", "a", "c", "u", "o", "r"}, fields());

		// With ID 6 selected, the same call updates that row instead, so there are still six
		// titles.
		canvas.setCanvasID(6);
		canvas.saveTmpDB(2);
		assertEquals("", canvas.writeToDB("new", "P", "S", "K", "V", "A", "C", "U", "O", "R"));
		assertEquals(0, canvas.getTmpID());
		canvas.getCanvas(6);
		assertArrayEquals(new String[]{"new", "P", "S", "K", "V", "A", "C", "U", "O", "R"}, fields());
		assertEquals(6, canvas.getTitleList().length);
	}

	@Test
	public void writeToOneFieldInsertsANamedCanvasOrUpdatesOneField(){
		canvas.createSampleData();
		// ID 0 inserts row 6, titled Canvas6, with only the cost set, and returns the new ID.
		assertEquals(6, canvas.writeToOneField(0, canvas.getFldCost(), "it's cheap"));
		canvas.getCanvas(6);
		assertEquals("Canvas6", canvas.getTitle());
		assertEquals("it's cheap", canvas.getCost());
		assertEquals("", canvas.getProblem());

		assertEquals(3, canvas.writeToOneField(3, canvas.getFldProblem(), "changed"));
		canvas.getCanvas(3);
		assertArrayEquals(new String[]{"sample3", "changed", "KA", "KR", "VP", "CR", "CH", "CS", "CD", "RD"}, fields());
	}

	@Test
	public void deleteCanvasRemovesTheRowAndEmptiesTempTable(){
		canvas.createSampleData();
		canvas.saveTmpDB(4);
		assertEquals("", canvas.deleteCanvas(4));
		assertEquals(0, canvas.getTmpID());
		assertArrayEquals(new String[]{"sample1", "sample2", "sample3", "sample5"}, canvas.getTitleList());
	}

	@Test
	public void tempIDIsHandedOnOnce(){
		canvas.saveTmpDB(2);
		// The later save replaces the earlier one, and reading it removes it, so the second read
		// gives 0.
		canvas.saveTmpDB(5);
		assertEquals(5, canvas.getTmpID());
		assertEquals(0, canvas.getTmpID());
		canvas.saveTmpDB(3);
		canvas.deleteTemp();
		assertEquals(0, canvas.getTmpID());
	}

	/**
	 * Collects the loaded fields in the order writeToDB takes them, so the expected arrays line up
	 * with its arguments.
	 */
	private String[] fields(){
		return new String[]{canvas.getTitle(), canvas.getProblem(), canvas.getSolution(), canvas.getKeyMetrics()
				, canvas.getValueProposition(), canvas.getAdvantage(), canvas.getChannel()
				, canvas.getCustomer(), canvas.getCost(), canvas.getRevenue()};
	}
}
