/*
 * Stores lean canvas records, each a title plus nine text fields, in a SQLite database file at a
 * given path, and keeps one record's values in memory. Every public method opens its own
 * connection to that path and closes it before returning, so no connection outlives a call. The
 * main table holds the records keyed by the CID column, and the temp table holds a remembered CID
 * that saveTmpDB writes and getTmpID reads and then clears. getCanvas fills the in-memory fields
 * for one CID. writeToDB inserts a new record when the current ID is 0 and otherwise updates that
 * ID, while writeToOneField changes a single column and creates the record first when needed.
 * createTable has to run before the other methods, since they assume both tables exist.
 */
package net.dalsato.leancanvas;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

//データベース関連のクラス
public class Canvas{
	/**
	 * Joined to the default directory by the no-argument constructor to form the database file
	 * path.
	 */
	final static private String DB_NAME = "LeanCanvas.db";
	/**
	 * Holds one row per canvas; every lookup, update and delete matches on CID, not on the table's
	 * own id column.
	 */
	final static private String TBL_MAIN = "MainTable";
	/**
	 * Used only to remember a CID between calls; saveTmpDB and getTmpID treat it as a single-slot
	 * store.
	 */
	final static private String TBL_TMP = "TempTable";
	//レコードのプライマリーキー
	final static private String FLD_ID = "CID"; 
	//項目の保存先
	final static private String FLD_TTL = "TTL"; //タイトル
	final static private String FLD_KP = "KP"; //1.問題(Problem)
	final static private String FLD_KA = "KA"; //4.ソリューション(Solution)
	final static private String FLD_KR = "KR"; //9.指標(Key Mtrics)
	final static private String FLD_VP = "VP"; //3.独自の価値提案(Unique Value Proposition)
	final static private String FLD_CR = "CR"; //2.競争優位性(competative Advantage)
	final static private String FLD_CH = "CH"; //5.チャネル(ChanneIs)
	final static private String FLD_CS = "CS"; //6.顧客(Customer Segments)
	final static private String FLD_CD = "CD"; //7.コスト(Cost Structure)
	final static private String FLD_RD = "RD"; //8.利益(Revenue streams)
	//以下プレイベート変数
	private String PrvStrTTL;
	private String PrvStrKP;
	private String PrvStrKA;
	private String PrvStrKR;
	private String PrvStrVP;
	private String PrvStrCR;
	private String PrvStrCH;
	private String PrvStrCS;
	private String PrvStrCD;
	private String PrvStrRD;
	/**
	 * 0 means no record is loaded, which makes writeToDB insert; writeToDB does not store the new
	 * CID back here, so a later save still inserts unless setCanvasID is called with the new ID.
	 */
	private int PrvIntID; //現在読み込んでいるID
	/**
	 * Each method passes this path to openOrCreateDatabase, which creates the file if it is
	 * absent.
	 */
	private String dbPath;

	public Canvas() {
		//デフォルトのパスでDBを開く
		this("data/data/net.dalsato.leancanvas/"
				+ DB_NAME);
	}

	public Canvas(String path) {
		this.dbPath = path;
	}

	//テーブルの新規作成
	public void createTable(){
		SQLiteDatabase dbObject = SQLiteDatabase.openOrCreateDatabase(this.dbPath, null);

		// The id column is an INTEGER PRIMARY KEY that SQLite fills in by itself, while CID is a
		// plain INT with no uniqueness constraint, assigned by getNextID or given by the caller.
		String strSQL = "CREATE TABLE IF NOT EXISTS "
				+ TBL_MAIN
				+ "(id INTEGER PRIMARY KEY, "
				+ FLD_ID	+ " INT, "
				+ FLD_TTL	+ " STRING, "
				+ FLD_KP	+ " STRING, "
				+ FLD_KA	+ " STRING, "
				+ FLD_KR	+ " STRING, "
				+ FLD_VP	+ " STRING, "
				+ FLD_CR	+ " STRING, "
				+ FLD_CH	+ " STRING, "
				+ FLD_CS	+ " STRING, "
				+ FLD_CD	+ " STRING, "
				+ FLD_RD 	+ " STRING)";
		
		Log.d("createTable", "SQL(Main)="+strSQL);
		dbObject.execSQL(strSQL);

		//テンポラリーテーブル
		strSQL = "CREATE TABLE IF NOT EXISTS "
				+ TBL_TMP
				+ "("
				+ FLD_ID	+ " INT, "
				+ FLD_TTL	+ " STRING, "
				+ FLD_KP	+ " STRING, "
				+ FLD_KA	+ " STRING, "
				+ FLD_KR	+ " STRING, "
				+ FLD_VP	+ " STRING, "
				+ FLD_CR	+ " STRING, "
				+ FLD_CH	+ " STRING, "
				+ FLD_CS	+ " STRING, "
				+ FLD_CD	+ " STRING, "
				+ FLD_RD 	+ " STRING)";
		
		Log.d("createTable", "SQL(Temp)="+strSQL);
		
		dbObject.execSQL(strSQL);

		// Runs on every call, so a CID remembered through saveTmpDB does not survive a later
		// createTable.
		strSQL = "DELETE FROM " + TBL_TMP;
		dbObject.execSQL(strSQL);

		dbObject.close();
	}
	
	//テーブルの削除
	public void deleteTable(){
		// Both tables must already exist, because a plain DROP TABLE raises an error for a missing
		// table.
		SQLiteDatabase dbObject = SQLiteDatabase.openOrCreateDatabase(this.dbPath, null);

		//テーブルの削除
		String strSQL = "DROP TABLE " + TBL_MAIN;
		Log.d("deleteTable", "SQL(Main)="+strSQL);
		dbObject.execSQL(strSQL);
		
		strSQL = "DROP TABLE " + TBL_TMP;
		Log.d("deleteTable", "SQL(Temp)="+strSQL);
		dbObject.execSQL(strSQL);

		dbObject.close();
	}
	
	//以下var文字列
	public int getCanvasID(){return this.PrvIntID;}
	/**
	 * Setting a nonzero ID switches the next writeToDB from insert to update of that CID.
	 */
	public void setCanvasID(final int intID){this.PrvIntID = intID;}
	public String getTitle(){return this.PrvStrTTL;}
	public String getProblem(){return this.PrvStrKP;}
	public String getSolution(){return this.PrvStrKA;}
	public String getKeyMetrics(){return this.PrvStrKR;}
	public String getValueProposition(){return this.PrvStrVP;}
	public String getAdvantage(){return this.PrvStrCR;}
	public String getChannel(){return this.PrvStrCH;}
	public String getCustomer(){return this.PrvStrCS;}
	public String getCost(){return this.PrvStrCD;}
	public String getRevenue(){return this.PrvStrRD;}
	
	/**
	 * These column names are the values writeToOneField expects as fldName, because that argument
	 * goes into the SQL unchanged.
	 */
	public String getFldTitle(){return Canvas.FLD_TTL;}
	public String getFldProblem(){return Canvas.FLD_KP;}
	public String getFldSolution(){return Canvas.FLD_KA;}
	public String getFldKeyMetrics(){return Canvas.FLD_KR;}
	public String getFldValueProposition(){return Canvas.FLD_VP;}
	public String getFldAdvantage(){return Canvas.FLD_CR;}
	public String getFldChannel(){return Canvas.FLD_CH;}
	public String getFldCustomer(){return Canvas.FLD_CS;}
	public String getFldCost(){return Canvas.FLD_CD;}
	public String getFldRevenue(){return Canvas.FLD_RD;}
	

	//コンボボックスのリストを取得(リターン:タイトルの配列)
	public String[] getTitleList(){
		// Returns the titles of all main-table rows sorted by title, for example rows titled "b"
		// and "a" give {"a","b"}; an empty table gives a zero-length array, and the else loop then
		// runs no times.
		SQLiteDatabase dbObject = SQLiteDatabase.openOrCreateDatabase(this.dbPath, null);

		String strSQL = "SELECT " + FLD_TTL + " FROM " + TBL_MAIN + " ORDER BY " + FLD_TTL;
		Cursor cursor = dbObject.rawQuery(strSQL, null);

		//SQL実行し、カーソルを最上部に。
		cursor.moveToFirst();

		Log.d("count","count="+cursor.getCount());

		String[] strRet = new String[cursor.getCount()];

		int idTTL;
		String strTTL;

		if (cursor.getCount() >= 1){
			Log.d("check","while start");
			int intIDX=0; //詰め込み用INDEX
			do{
				// Looks up the same column index on every pass; the query selects only this one
				// column.
				idTTL = cursor.getColumnIndex(Canvas.FLD_TTL);
				strTTL = cursor.getString(idTTL);
				Log.d("title",strTTL);
				// intIDX cannot run past the array, since the array was sized from the same
				// cursor's row count.
				strRet[intIDX] = strTTL;
				intIDX++;
			} while ( cursor.moveToNext() );
			Log.d("check","while end");
		}
		else{
			for(int i=0; i < strRet.length; i++){
				strRet[i] = "";
			}
		}

		//IDを初期化して好きな時に新規書き込み
		this.PrvIntID = 0;

		// Resetting the ID to 0 just above means the next writeToDB inserts a new record rather
		// than updating the last one loaded.
		cursor.close();
		dbObject.close();		
		return strRet;
	}

	//引数のタイトルからレコードIDを取得
	public int getIDfromTitle(String strTitle){
		SQLiteDatabase dbObject = SQLiteDatabase.openOrCreateDatabase(this.dbPath, null);

		Log.d("getIDfromTitle", "getIDfromTitle start");

		// rep doubles any single quote so a title such as O'Neil becomes the literal 'O''Neil';
		// strTitle must not be null, since rep calls a method on it.
		String strSQL = "SELECT " + FLD_ID + " FROM " + TBL_MAIN + " WHERE " + FLD_TTL + " = '" + this.rep(strTitle) + "'";

		Log.d("getIDfromTitle", "sql="+strSQL);

		Cursor cursor = dbObject.rawQuery(strSQL, null);

		//SQL実行し、カーソルを最上部に。
		cursor.moveToFirst();
		// No row with this title gives 0, the same value that writeToDB treats as "no record loaded".
		int intID = 0;
		if(cursor.getCount() >= 1){
			int idID=cursor.getColumnIndex(Canvas.FLD_ID);
			// When several rows share the title, only the CID of the first row the cursor returns
			// is used.
			intID = cursor.getInt(idID);
		}

		Log.d("getIDfromTitle", "タイトルからIDを取得"
				+ "(" + strTitle + " -> " + intID + ")");

		cursor.close();
		dbObject.close();

		return intID;
	}
	
	//本文の存在チェック
	public boolean existCanvas(){
		// Returns true when the main table has at least one row, regardless of its contents.
		SQLiteDatabase dbObject = SQLiteDatabase.openOrCreateDatabase(this.dbPath, null);
		
		String strSQL = "SELECT " + FLD_ID 
				+ " FROM " + TBL_MAIN;
		Cursor cursor = dbObject.rawQuery(strSQL, null);

		cursor.moveToFirst();
		boolean bolRet;
		if(cursor.getCount() >= 1){
			bolRet = true;
		}
		else
		{
			bolRet = false;
		}
		cursor.close();
		dbObject.close();
		return bolRet;
	}
		
	//リソースの削除
	public String deleteCanvas(final int intID){
		// Returns "" on success or the exception's message, which is "" when the message is null;
		// deleting a CID with no row is not an error.
		SQLiteDatabase dbObject = SQLiteDatabase.openOrCreateDatabase(this.dbPath, null);

		String strSQL = "";
		Log.d("deleteCanvas", "deleteCanvas start(intID="+intID+")");
		strSQL = "DELETE FROM " + TBL_MAIN + " WHERE " + FLD_ID + " = " + intID;
		Log.d("deleteCanvas", "sql="+strSQL);
		try{
			dbObject.execSQL(strSQL);
			
			// Clears the remembered CID as well, but only when the main-table delete succeeded,
			// because an exception skips this step.
			strSQL = "DELETE FROM " + TBL_TMP;
			dbObject.execSQL(strSQL);

		}catch(Exception e){
			String err = "";
			if(e.getMessage() != null)err = e.getMessage();
			return err;
		} finally {
			dbObject.close();
		}
		return "";
	}

	//テンポラリーレコードの削除
	public void deleteTemp(){
		// Failures are only logged, so the caller cannot tell whether the temp table was emptied.
		SQLiteDatabase dbObject = SQLiteDatabase.openOrCreateDatabase(this.dbPath, null);
	
		String strSQL = "";
		try{
			strSQL = "DELETE FROM " + TBL_TMP;
			dbObject.execSQL(strSQL);
	
		} catch (Exception e) {
			//不具合があった場合
			Log.d("deleteTemp", "Tempレコードの削除失敗 : " + e.getMessage());
	        return;
		} finally {
			dbObject.close();
		}
	}
		
	//ID番号を照会
	public int getTmpID(){
		// Reads the remembered CID from the first temp row, or 0 when there is none, and then
		// empties the temp table, so a second call returns 0.
		int intRet;
		SQLiteDatabase dbObject = SQLiteDatabase.openOrCreateDatabase(this.dbPath, null);

		String strSQL = "SELECT " + FLD_ID + " FROM " + TBL_TMP;
		Cursor cursor = dbObject.rawQuery(strSQL, null);

		//カーソルを最上部に
		cursor.moveToFirst();

		if(cursor.getCount() >= 1){
			int idID=cursor.getColumnIndex(Canvas.FLD_ID);
			intRet = cursor.getInt(idID);
		} else {
			intRet = 0;
		}

		cursor.close();

		Log.d("getTmpID","get ID="+intRet);
	
		strSQL = "DELETE FROM " + TBL_TMP;
		dbObject.execSQL(strSQL);
		dbObject.close();
	
		return intRet;
	}
	
	//データ読み込み
	public String getCanvas(final int intID){
		// Loads the fields of the first row with this CID into the in-memory values and returns ""
		// or the error message; PrvIntID is left unchanged, so the caller sets it separately with
		// setCanvasID.
		SQLiteDatabase dbObject = SQLiteDatabase.openOrCreateDatabase(this.dbPath, null);
	
		String strSQL = "SELECT * FROM " + TBL_MAIN
				+ " WHERE " + FLD_ID + " = " + intID;

		Log.d("getCanvas", "CanvasID="+intID);
		Log.d("getCanvas", "sql="+strSQL);

		try{
			Cursor cursor = dbObject.rawQuery(strSQL, null);
	
			// With no matching row, every field becomes "", so the getters return empty text
			// rather than the values of an earlier load.
			if ((cursor == null) || (cursor.getCount() <= 0)){
				//レコードが無い場合
				this.PrvStrTTL = "";
				this.PrvStrKP = "";
				this.PrvStrKA = "";
				this.PrvStrKR = "";
				this.PrvStrVP = "";
				this.PrvStrCR = "";
				this.PrvStrCH = "";
				this.PrvStrCS = "";
				this.PrvStrCD = "";
				this.PrvStrRD = "";
					
			} else {
				//データを変数にセット
				cursor.moveToFirst();
				
				// SELECT * returns every column, so each index is resolved by name rather than by
				// position.
				int idTTL=cursor.getColumnIndex(Canvas.FLD_TTL);
				int idKP=cursor.getColumnIndex(Canvas.FLD_KP);
				int idKA=cursor.getColumnIndex(Canvas.FLD_KA);
				int idKR=cursor.getColumnIndex(Canvas.FLD_KR);
				int idVP=cursor.getColumnIndex(Canvas.FLD_VP);
				int idCR=cursor.getColumnIndex(Canvas.FLD_CR);
				int idCH=cursor.getColumnIndex(Canvas.FLD_CH);
				int idCS=cursor.getColumnIndex(Canvas.FLD_CS);
				int idCD=cursor.getColumnIndex(Canvas.FLD_CD);
				int idRD=cursor.getColumnIndex(Canvas.FLD_RD);

		
				this.PrvStrTTL = cursor.getString(idTTL);
				this.PrvStrKP = cursor.getString(idKP);
				this.PrvStrKA = cursor.getString(idKA);
				this.PrvStrKR = cursor.getString(idKR);
				this.PrvStrVP = cursor.getString(idVP);
				this.PrvStrCR = cursor.getString(idCR);
				this.PrvStrCH = cursor.getString(idCH);
				this.PrvStrCS = cursor.getString(idCS);
				this.PrvStrCD = cursor.getString(idCD);
				this.PrvStrRD = cursor.getString(idRD);				
			}
		
			cursor.close();
		} catch (Exception e) {
			String err = "";
			if(e.getMessage() != null)err = e.getMessage();
			Log.d("ERROR(readToDB)","msg="+err);
			return err;
		} finally {
			dbObject.close();
		}
	
		return "";
	}

	//保存
	public String writeToDB(String strTTL
			, String strKP
			, String strKA
			, String strKR
			, String strVP
			, String strCR
			, String strCH
			, String strCS
			, String strCD
			, String strRD
			){
		
		SQLiteDatabase dbObject = SQLiteDatabase.openOrCreateDatabase(this.dbPath, null);
		
		// The in-memory ID alone selects the branch: 0 inserts a record under a fresh CID, and any
		// other value updates the row with that CID.
		int intID = this.PrvIntID;
		
		try {
			if(intID==0){
				//新規作成
				Log.d("writeToDB", "insert start");
				// The new CID is one above the current maximum; with CIDs 1, 2 and 5 present the
				// record gets 6.
				intID = this.getNextID();
				
				// Every value goes through rep, so all ten arguments must be non-null, and an
				// apostrophe in any of them is stored as typed.
				String strSQL = "INSERT INTO " + TBL_MAIN + "(" 
					+ FLD_ID	+ "," 
					+ FLD_TTL	+ "," 
					+ FLD_KP	+ "," 
					+ FLD_KA	+ "," 
					+ FLD_KR	+ "," 
					+ FLD_VP	+ "," 
					+ FLD_CR	+ "," 
					+ FLD_CH	+ "," 
					+ FLD_CS	+ "," 
					+ FLD_CD	+ "," 
					+ FLD_RD	+ ") VALUES ("
					+ intID + ",'" 
					+ this.rep(strTTL) + "','" 
					+ this.rep(strKP) + "','" 
					+ this.rep(strKA) + "','"  
					+ this.rep(strKR) + "','" 
					+ this.rep(strVP) + "','"  
					+ this.rep(strCR) + "','"  
					+ this.rep(strCH) + "','"  
					+ this.rep(strCS) + "','"  
					+ this.rep(strCD) + "','"  
					+ this.rep(strRD) + "')";
			
				dbObject.execSQL(strSQL);
			
				Log.d("writeToDB", "insert OK");
			}else{
				//編集
				Log.d("writeToDB", "update start");
				
				// Rewrites CID to its own value along with every field; if no row has this CID,
				// nothing changes and no error is reported.
				String strSQL = "UPDATE " + TBL_MAIN 
					+ " SET " 
					+ FLD_ID	+ " = " + intID	+ "," 
					+ FLD_TTL	+ " = '" + this.rep(strTTL)	+ "'," 
					+ FLD_KP	+ " = '" + this.rep(strKP)	+ "'," 
					+ FLD_KA	+ " = '" + this.rep(strKA)	+ "'," 
					+ FLD_KR	+ " = '" + this.rep(strKR)	+ "'," 
					+ FLD_VP	+ " = '" + this.rep(strVP)	+ "'," 
					+ FLD_CR	+ " = '" + this.rep(strCR)	+ "'," 
					+ FLD_CH	+ " = '" + this.rep(strCH)	+ "'," 
					+ FLD_CS	+ " = '" + this.rep(strCS)	+ "'," 
					+ FLD_CD	+ " = '" + this.rep(strCD)	+ "'," 
					+ FLD_RD	+ " = '" + this.rep(strRD)	
					+ "' WHERE " + FLD_ID + " = " + intID;
				
				Log.d("writeToDB", "sql="+strSQL);
				dbObject.execSQL(strSQL);
				
				Log.d("writeToDB", "update OK");
			}
			
			// Reached only after a successful insert or update, so a failed write keeps the
			// remembered CID.
			String strSQL = "DELETE FROM " + TBL_TMP;
			dbObject.execSQL(strSQL);
		
		} catch (Exception e) {
			//エラー表示
			String err = "";
			if(e.getMessage() != null)err = e.getMessage();
			Log.d("error(writeToDB)","msg="+err);	
			return err;
		}
		finally {
			dbObject.close();
		}
		return "";
	}
	
	//１フィールドのみの更新
	public int writeToOneField(int intID, String fldName, String strValue){
		// Returns the CID actually written, so a caller that passes 0 or a negative ID should keep
		// the returned value for later calls; exceptions are not caught here.
		SQLiteDatabase dbObject = SQLiteDatabase.openOrCreateDatabase(this.dbPath, null);
		//キャンバスIDが振られていない場合はレコード新規追加
		String strSQL = "";
		if(intID<=0) {
			//レコードID未発行
			//次回IDを取得
			intID = this.getNextID();
			// A new record gets a placeholder title from its CID, for example CID 4 gives
			// "Canvas4", and blank text in every other field.
			String strTTL = "Canvas" + intID;
			
			//レコード追加
			strSQL = "INSERT INTO " + Canvas.TBL_MAIN + "(" 
					+ Canvas.FLD_ID	+ "," 
					+ Canvas.FLD_TTL	+ "," 
					+ Canvas.FLD_KP	+ "," 
					+ Canvas.FLD_KA	+ "," 
					+ Canvas.FLD_KR	+ "," 
					+ Canvas.FLD_VP	+ "," 
					+ Canvas.FLD_CR	+ "," 
					+ Canvas.FLD_CH	+ "," 
					+ Canvas.FLD_CS	+ "," 
					+ Canvas.FLD_CD	+ "," 
					+ Canvas.FLD_RD	+ ") VALUES ("
					+ intID + ",'" 
					+ strTTL + "','','','','','','','','','')";
					
			Log.d("writeToOneField", "sql="+strSQL);
			dbObject.execSQL(strSQL);
			
			//更新
			strSQL = "UPDATE " + Canvas.TBL_MAIN + " SET " 
					+ fldName + " = '" + this.rep(strValue)
					+ "' WHERE " + Canvas.FLD_ID + " = " + intID;
			
			Log.d("writeToOneField", "sql="+strSQL);
			dbObject.execSQL(strSQL);

			Log.d("writeToOneField", "Record Insert OK");

		} else {
			//レコードID発行済み
			strSQL = "UPDATE " + TBL_MAIN + " SET " 
				+ fldName + " = '" + this.rep(strValue)
				+ "' WHERE " + Canvas.FLD_ID + " = " + intID;			
			Log.d("writeToOneField", "sql="+strSQL);
			dbObject.execSQL(strSQL);

			Log.d("writeToOneField", "Record Update OK");
		}
		dbObject.close();
		return intID;
	}
	
	//データの保存
	public void saveTmpDB(final int intID){
		// If any temp row exists, every temp row's CID is set to intID; otherwise one row is
		// inserted, so repeated calls keep a single row.
		SQLiteDatabase dbObject = SQLiteDatabase.openOrCreateDatabase(this.dbPath, null);
	
		String strSQL;
		// existTmpRecord opens and closes its own connection before this method writes through
		// dbObject.
		if(this.existTmpRecord()){
			//レコードが存在する場合
			strSQL = "UPDATE " + TBL_TMP + " SET " + FLD_ID + " = " + intID;
			dbObject.execSQL(strSQL);
		
			Log.d("saveTmpDB", "TmpDB Update OK");
		}
		else {
			//レコードが無い場合
			strSQL = "INSERT INTO " + TBL_TMP + "(" + FLD_ID + ")" + " VALUES(" + intID + ")";
			dbObject.execSQL(strSQL);

			Log.d("saveTmpDB", "TmpDB Insert OK");
		}

		dbObject.close();
	}

	//サンプルデータの生成
	public void createSampleData(){
		// Inserts five fixed rows with CIDs 1 to 5; since CID is not unique, a second call adds
		// five more rows with the same CIDs.
		SQLiteDatabase dbObject = SQLiteDatabase.openOrCreateDatabase(this.dbPath, null);

		String[] SQLstr ={
		"INSERT INTO " + TBL_MAIN + "(" 
			+ FLD_ID	+ "," 
			+ FLD_TTL	+ "," 
			+ FLD_KP	+ "," 
			+ FLD_KA	+ "," 
			+ FLD_KR	+ "," 
			+ FLD_VP	+ "," 
			+ FLD_CR	+ "," 
			+ FLD_CH	+ "," 
			+ FLD_CS	+ "," 
			+ FLD_CD	+ "," 
			+ FLD_RD 	+ ") VALUES("
			+ "1,'"
			+ "sample1" + "','" 
			+ "KP" + "','" 
			+ "KA" + "','" 
			+ "KR" + "','" 
			+ "VP" + "','" 
			+ "CR" + "','" 
			+ "CH" + "','" 
			+ "CS" + "','" 
			+ "CD" + "','" 
			+ "RD" + "')",
		"INSERT INTO " + TBL_MAIN + "(" 
			+ FLD_ID	+ "," 
			+ FLD_TTL	+ "," 
			+ FLD_KP	+ "," 
			+ FLD_KA	+ "," 
			+ FLD_KR	+ "," 
			+ FLD_VP	+ "," 
			+ FLD_CR	+ "," 
			+ FLD_CH	+ "," 
			+ FLD_CS	+ "," 
			+ FLD_CD	+ "," 
			+ FLD_RD 	+ ") VALUES("
			+ "2,'"
			+ "sample2" + "','" 
			+ "KP" + "','" 
			+ "KA" + "','" 
			+ "KR" + "','" 
			+ "VP" + "','" 
			+ "CR" + "','" 
			+ "CH" + "','" 
			+ "CS" + "','" 
			+ "CD" + "','" 
			+ "RD" + "')",
		"INSERT INTO " + TBL_MAIN + "(" 
			+ FLD_ID	+ "," 
			+ FLD_TTL	+ "," 
			+ FLD_KP	+ "," 
			+ FLD_KA	+ "," 
			+ FLD_KR	+ "," 
			+ FLD_VP	+ "," 
			+ FLD_CR	+ "," 
			+ FLD_CH	+ "," 
			+ FLD_CS	+ "," 
			+ FLD_CD	+ "," 
			+ FLD_RD 	+ ") VALUES("
			+ "3,'"
			+ "sample3" + "','" 
			+ "KP" + "','" 
			+ "KA" + "','" 
			+ "KR" + "','" 
			+ "VP" + "','" 
			+ "CR" + "','" 
			+ "CH" + "','" 
			+ "CS" + "','" 
			+ "CD" + "','" 
			+ "RD" + "')",
		"INSERT INTO " + TBL_MAIN + "(" 
			+ FLD_ID	+ "," 
			+ FLD_TTL	+ "," 
			+ FLD_KP	+ "," 
			+ FLD_KA	+ "," 
			+ FLD_KR	+ "," 
			+ FLD_VP	+ "," 
			+ FLD_CR	+ "," 
			+ FLD_CH	+ "," 
			+ FLD_CS	+ "," 
			+ FLD_CD	+ "," 
			+ FLD_RD 	+ ") VALUES("
			+ "4,'"
			+ "sample4" + "','" 
			+ "KP" + "','" 
			+ "KA" + "','" 
			+ "KR" + "','" 
			+ "VP" + "','" 
			+ "CR" + "','" 
			+ "CH" + "','" 
			+ "CS" + "','" 
			+ "CD" + "','" 
			+ "RD" + "')",
		"INSERT INTO " + TBL_MAIN + "(" 
			+ FLD_ID	+ "," 
			+ FLD_TTL	+ "," 
			+ FLD_KP	+ "," 
			+ FLD_KA	+ "," 
			+ FLD_KR	+ "," 
			+ FLD_VP	+ "," 
			+ FLD_CR	+ "," 
			+ FLD_CH	+ "," 
			+ FLD_CS	+ "," 
			+ FLD_CD	+ "," 
			+ FLD_RD 	+ ") VALUES("
			+ "5,'"
			+ "sample5" + "','" 
			+ "KP" + "','" 
			+ "KA" + "','" 
			+ "KR" + "','" 
			+ "VP" + "','" 
			+ "CR" + "','" 
			+ "CH" + "','" 
			+ "CS" + "','" 
			+ "CD" + "','" 
			+ "RD" + "')"
		};
		
		for(int i=0; i < SQLstr.length; i++){
			dbObject.execSQL(SQLstr[i]);
		}
		dbObject.close();
	}

	/**
	 * Returns MAX(CID) plus 1; an aggregate query always yields one row, and on an empty table MAX
	 * is NULL, which the cursor reads as 0, so the first CID is 1.
	 */
	private int getNextID(){
		SQLiteDatabase dbObject = SQLiteDatabase.openOrCreateDatabase(this.dbPath, null);
	
		int intID = 0;
		String strSQL = "SELECT MAX(" + Canvas.FLD_ID + ") AS NextID FROM " + TBL_MAIN 
			 + " ORDER BY " + Canvas.FLD_ID + " DESC";

		try {
			Cursor cursor = dbObject.rawQuery(strSQL, null);
			cursor.moveToFirst();
			if ((cursor != null) && (cursor.getCount() > 0)){
				int idID = cursor.getColumnIndex("NextID");
				intID = cursor.getInt(idID);
			}
			// Skipped when rawQuery throws SQLException, so that case returns 0 rather than a
			// fresh CID.
			intID++;
			cursor.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		Log.d("getNextID","次のID="+intID);
		dbObject.close();
		return intID;
	}

	/**
	 * Reports whether the temp table has at least one row; saveTmpDB uses it to choose between
	 * UPDATE and INSERT.
	 */
	private boolean existTmpRecord(){
		SQLiteDatabase dbObject = SQLiteDatabase.openOrCreateDatabase(this.dbPath, null);
	
		String strSQL = "SELECT " + FLD_ID 
				+ " FROM " + TBL_TMP;
	
		Cursor cursor = dbObject.rawQuery(strSQL, null);

		cursor.moveToFirst();
		boolean bolRet;
		if(cursor.getCount() >= 1){
			bolRet = true;
		}
		else
		{
			bolRet = false;
		}
	
		cursor.close();
		dbObject.close();
	
		return bolRet;
	}

	//シングルクォートのエスケープ文字変換
	private String rep(String src){
		// Escapes text for a single-quoted SQL literal by doubling each quote, for example it's
		// becomes it''s; the pattern is a lone quote with no regex meaning, and a null src throws
		// NullPointerException.
		return src.replaceAll("'","''");
	}

}
