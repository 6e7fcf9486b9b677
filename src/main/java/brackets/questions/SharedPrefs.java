/*
 * Wraps one private Android SharedPreferences file so the app can keep three settings (Sound,
 * Facebook, GooglePlay), fifteen more int counters, a finish flag, a result number and a stage
 * string. Each getter reads straight from the stored preferences. Each setter writes through a
 * single editor created in the constructor and commits at once, so the value is saved before the
 * setter returns. All keys are fixed strings, so changing any key hides values that were saved
 * under the old one.
 */
package brackets.questions;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefs {
	/**
	 * Every instance opens this same file name, so all instances read and write the same stored
	 * values.
	 */
	private static final String USER_PREFS = "USER_PREFS";
	private SharedPreferences appSharedPrefs;
	/**
	 * One editor is shared by every setter; each setter commits right after its put, so edits
	 * never wait for a later call.
	 */
	private SharedPreferences.Editor prefsEditor;

	private String Sound = "Sound";
	private String Facebook = "Facebook";
	private String GooglePlay = "GooglePlay";

	/**
	 * What gets stored are the string values, ahc1 to ahc15, not the field names, so renaming a
	 * field is harmless but changing a value loses saved data.
	 */
	private String achlike = "ahc1";
	private String achstar = "ahc2";
	private String ach100 = "ahc3";
	private String ach300 = "ahc4";
	private String ach500 = "ahc5";
	private String ach1 = "ahc6";
	private String ach2 = "ahc7";
	private String ach3 = "ahc8";
	private String ach4 = "ahc9";
	private String ach5 = "ahc10";
	private String ach6 = "ahc11";
	private String ach7 = "ahc12";
	private String ach8 = "ahc13";
	private String ach9 = "ahc14";
	private String ach10 = "ahc15";

	public SharedPrefs(Context context){
		this.appSharedPrefs = context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
		this.prefsEditor = appSharedPrefs.edit();
	}

	public int getSound() {
		// Returns 0 when the key was never written. All the int getters below default to 0 the
		// same way.
		return appSharedPrefs.getInt(Sound, 0);
	}
	public void setSound(int value) {
		// commit() writes synchronously before returning. The boolean it returns is not checked
		// here.
		prefsEditor.putInt(Sound, value).commit();
	}

	public int getFacebook() {
		return appSharedPrefs.getInt(Facebook, 0);
	}
	public void setFacebook(int value) {
		prefsEditor.putInt(Facebook, value).commit();
	}

	public int getGooglePlay() {
		return appSharedPrefs.getInt(GooglePlay, 0);
	}
	public void setGooglePlay(int value) {
		prefsEditor.putInt(GooglePlay, value).commit();
	}

	public int getAchLike() {
		return appSharedPrefs.getInt(achlike, 0);
	}
	public void setAchLike(int value) {
		prefsEditor.putInt(achlike, value).commit();
	}

	public int getAchStar() {
		return appSharedPrefs.getInt(achstar, 0);
	}
	public void setAchStar(int value) {
		prefsEditor.putInt(achstar, value).commit();
	}

	public int getAch100() {
		return appSharedPrefs.getInt(ach100, 0);
	}
	public void setAch100(int value) {
		prefsEditor.putInt(ach100, value).commit();
	}

	public int getAch300() {
		return appSharedPrefs.getInt(ach300, 0);
	}
	public void setAch300(int value) {
		prefsEditor.putInt(ach300, value).commit();
	}

	public int getAch500() {
		return appSharedPrefs.getInt(ach500, 0);
	}
	public void setAch500(int value) {
		prefsEditor.putInt(ach500, value).commit();
	}

	public int getAch1() {
		return appSharedPrefs.getInt(ach1, 0);
	}
	public void setAch1(int value) {
		prefsEditor.putInt(ach1, value).commit();
	}

	public int getAch2() {
		return appSharedPrefs.getInt(ach2, 0);
	}
	public void setAch2(int value) {
		prefsEditor.putInt(ach2, value).commit();
	}

	public int getAch3() {
		return appSharedPrefs.getInt(ach3, 0);
	}
	public void setAch3(int value) {
		prefsEditor.putInt(ach3, value).commit();
	}

	public int getAch4() {
		return appSharedPrefs.getInt(ach4, 0);
	}
	public void setAch4(int value) {
		prefsEditor.putInt(ach4, value).commit();
	}

	public int getAch5() {
		return appSharedPrefs.getInt(ach5, 0);
	}
	public void setAch5(int value) {
		prefsEditor.putInt(ach5, value).commit();
	}

	public int getAch6() {
		return appSharedPrefs.getInt(ach6, 0);
	}
	public void setAch6(int value) {
		prefsEditor.putInt(ach6, value).commit();
	}

	public int getAch7() {
		return appSharedPrefs.getInt(ach7, 0);
	}
	public void setAch7(int value) {
		prefsEditor.putInt(ach7, value).commit();
	}

	public int getAch8() {
		return appSharedPrefs.getInt(ach8, 0);
	}
	public void setAch8(int value) {
		prefsEditor.putInt(ach8, value).commit();
	}

	public int getAch9() {
		return appSharedPrefs.getInt(ach9, 0);
	}
	public void setAch9(int value) {
		prefsEditor.putInt(ach9, value).commit();
	}

	public int getAch10() {
		return appSharedPrefs.getInt(ach10, 0);
	}
	public void setAch10(int value) {
		prefsEditor.putInt(ach10, value).commit();
	}

	public boolean getFinish() {
		// Reads false until setFinish has been called at least once.
		return appSharedPrefs.getBoolean("Finish", false);
	}
	public void setFinish(boolean Finish) {
		prefsEditor.putBoolean("Finish", Finish).commit();
	}

	public int getResult() {
		return appSharedPrefs.getInt("Result", 0);
	}
	public void setResult(int Result) {
		prefsEditor.putInt("Result", Result).commit();
	}

	public String getStage() {
		// Returns null until a stage is saved, so callers must handle null.
		return appSharedPrefs.getString("Stage", null);
	}
	public void setStage(String Stage) {
		prefsEditor.putString("Stage", Stage).commit();
	}
}
