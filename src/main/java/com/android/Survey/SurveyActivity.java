/*
 * Keeps process-wide survey state in an Android Application subclass and offers static helpers
 * around it. The helpers turn EditText text into doubles, read whole text files, and edit GB2312
 * text files line by line: each edit reads the file, deletes it, then writes the rebuilt text back
 * with CRLF endings, so a read that fails leaves the file untouched. The angle helpers convert
 * decimal degrees to a packed degrees-minutes-seconds double and back, and computeBearing builds
 * on roundDegrees. The instance side is a large set of counts, flags, strings and double arrays.
 * Its setters keep the caller's array reference and its getters hand back that same array, so
 * every holder of a reference sees and changes one shared copy. Many getter and setter names
 * differ from each other, so the field behind each pair is the only link between them.
 */
package com.android.Survey;

import android.app.Application;
import android.os.Environment;
import android.widget.EditText;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

/**
 * Extends Application, so once Android creates it as the application object it lives for the whole
 * process. The static helpers need no instance, while the fields below are reached through that
 * one instance.
 */
public class SurveyActivity extends Application {
	/**
	 * Returns the constant 0 and reads no state.
	 */
	public static int defaultCount() {
		return 0;
	}

	/**
	 * return value of EditText as a double
	 * 
	 * @param input
	 *            EditText componment to parse as a Double
	 * @return return value of EditText as a double, 0 if empty or only a sign or point
	 */
	public static double parseEditDouble(EditText input) {
		// The text is read into a String once, so the emptiness check, the pattern check and the
		// parse all see the same value.
		String str = input.getText().toString();
		// The result stays 0 when the field is empty or holds only sign and point characters. A
		// user partway through typing "-" or "." therefore gets 0 instead of an exception.
		double result = 0;
		// matches() tests the whole string, so "-", "+.", "--" and "..." count as empty, while
		// "-5", ".5" and "1e3" are parsed (the last gives 1000.0). Any other text that
		// Double.parseDouble rejects, such as "1-" or "abc", still throws NumberFormatException to
		// the caller.
		if (str.length() != 0 && !str.matches("[-+.]+"))
			result = Double.parseDouble(str);
		return result;
	}

	/**
	 * reads text content from file
	 * 
	 * @param encoding
	 *            character encoding to use
	 * @param file
	 *            name of file
	 * @return text content in file, null if it cannot be read
	 */
	public static String readFile(String encoding, String file) {
		// null is the failure value. deleteLine, insertLine and replaceLine receive it when the
		// file is missing or unreadable, or when the encoding name is not supported.
		String result = null;
		try {
			// The lines are gathered here, and the text is built only after the loop ends.
			StringBuffer buffer = new StringBuffer();
			// A missing path throws FileNotFoundException from this constructor. The exception
			// lands in the catch below and yields null, so the exists check that follows only runs
			// for a file that could already be opened.
			FileInputStream fis = new FileInputStream(file);
			// The encoding argument decides how bytes become characters, and the line helpers in
			// this class pass GB2312. An unsupported name throws UnsupportedEncodingException,
			// which is caught the same way.
			InputStreamReader isr = new InputStreamReader(fis, encoding);
			BufferedReader br = new BufferedReader(isr);
			if (new File(file).exists()) {
				// ready() is checked before each readLine, and every line gets "\n" appended. A
				// file holding "a" CRLF "b" with no final break comes back as "a\nb\n". readLine
				// ends a line at CR, LF or CRLF, so endings come out normalized to "\n". An empty
				// file returns the empty string, not null.
				while (br.ready())
					buffer.append(br.readLine() + "\n");
				// Closing the BufferedReader also closes the InputStreamReader and FileInputStream
				// chained beneath it.
				br.close();
				result = buffer.toString();
			}
		} catch (Exception e) {
			// The stack trace goes to standard error, and the method still returns normally, with
			// null.
			e.printStackTrace();
		}
		return result;
	}

	public static void deleteLine(String filename, long line) {
		// eliminate line,
		// starting at line=0
		try {
			// The whole file is read before removeFile runs. If readFile returns null, str.split
			// throws a NullPointerException that the empty catch absorbs, and the file on disk is
			// left exactly as it was.
			String str = SurveyActivity.readFile("GB2312", filename);
			// split drops trailing empty strings, so blank lines at the end of the file vanish on
			// rewrite: "a\n\n\n" gives just ["a"]. An empty file gives one element, [""].
			// Rewriting it with any index but 0 therefore writes one CRLF, a single blank line.
			String[] a = str.split("\n");
			// The old file is deleted first so the append-mode stream below starts from a new,
			// empty file. If the delete does not happen, append mode writes the rebuilt text after
			// the bytes that are still there.
			SurveyActivity.removeFile(filename);
			// The new content is built entirely in memory by concatenation before anything is
			// written back.
			String b = "";
			// i is an int compared with the long line. Indexes outside int range never match, so
			// they remove nothing.
			for (int i = 0; i < a.length; i++)
				if (i != line)
					b += a[i] + "\r\n";
			// Append mode on the freshly deleted path creates the file again.
			FileOutputStream fos = new FileOutputStream(filename, true);
			// The charset name matches the GB2312 used for reading; Java charset names are not
			// case sensitive.
			OutputStreamWriter osw = new OutputStreamWriter(fos, "gb2312");
			osw.write(b);
			// flush pushes the encoder's buffered output into the stream. Closing osw also closes
			// fos underneath, so the later fos.close() has no further effect.
			osw.flush();
			osw.close();
			fos.close();
		} catch (Exception e) {
		}
	}

	public static void insertLine(String replacement, String filename, int line) {
		// insert replacement
		// before line
		// starting at line=0
		try {
			// As in deleteLine, the read comes before removeFile. A null result aborts through the
			// NullPointerException on split while the file is still intact.
			String str = SurveyActivity.readFile("GB2312", filename);
			// An empty file splits to [""], so inserting at 0 writes replacement followed by one
			// blank line. Trailing blank lines in the file are lost, because split drops them.
			String[] a = str.split("\n");
			SurveyActivity.removeFile(filename);
			String b = "";
			for (int i = 0; i < a.length; i++) {
				if (i == line) {
					b += replacement + "\r\n" + a[i] + "\r\n";
				} else {
					b += a[i] + "\r\n";
				}
			}
			// Follows the same read, delete, append order as deleteLine; the append goes into the
			// new file the delete left behind.
			FileOutputStream fos = new FileOutputStream(filename, true);
			OutputStreamWriter osw = new OutputStreamWriter(fos, "gb2312");
			osw.write(b);
			osw.flush();
			osw.close();
			fos.close();
		} catch (Exception e) {
		}
	}

	/**
	 * Swaps the line at zero-based index line for replacement and rewrites the file in GB2312 with
	 * CRLF endings. An index out of range changes nothing but the line endings and drops trailing
	 * blank lines. replacement is written as given, so any line breaks inside it become extra
	 * lines in the file.
	 */
	public static void replaceLine(String replacement, String filename,
			long line) {
		// replace "line" with
		// replacement,
		// starting at line=0
		try {
			// Reading before removeFile keeps the file intact when readFile returns null; split
			// then throws, and the catch ends the call.
			String str = SurveyActivity.readFile("GB2312", filename);
			String[] a = str.split("\n");
			SurveyActivity.removeFile(filename);
			String b = "";
			for (int i = 0; i < a.length; i++)
				if (i != line)
					b += a[i] + "\r\n";
				else
					b += replacement + "\r\n";
			// The file is recreated in append mode after removeFile deleted it, the same as in the
			// other line helpers.
			FileOutputStream fos = new FileOutputStream(filename, true);
			OutputStreamWriter osw = new OutputStreamWriter(fos, "gb2312");
			osw.write(b);
			osw.flush();
			osw.close();
			fos.close();
		} catch (Exception e) {
		}
	}

	/**
	 * return hypotenuse given 2 sides
	 * 
	 * @return hypotenuse given 2 sides
	 */
	public static double hypotenuse(double x, double y) {
		// Example: 3 and 4 give 5. Squaring first means magnitudes above roughly 1.3e154 overflow
		// to Infinity, and any NaN input gives NaN.
		return Math.sqrt(x * x + y * y);
	}

	/**
	 * append a line to a text file
	 * 
	 * @param str
	 *            string to append (without carriage return)
	 * @param filename
	 *            file to append to
	 */
	public static void appendLine(String str, String filename) {
		// Any IO or encoding error is dropped silently, so a caller cannot tell whether the line
		// was written.
		try {
			// Append mode creates the file when it is missing, and otherwise writes after the last
			// byte. If the file's last line has no line break, str joins that line instead of
			// starting a new one.
			FileOutputStream fos = new FileOutputStream(filename, true);
			OutputStreamWriter osw = new OutputStreamWriter(fos, "gb2312");
			// CRLF matches what deleteLine, insertLine and replaceLine write, and readFile strips
			// it again when reading.
			osw.write(str + "\r\n");
			osw.flush();
			osw.close();
			fos.close();
		} catch (Exception e) {
		}
	}

	/**
	 * convert decimal degrees (brought into 0..360) to the packed d.mmss
	 * format, rounded to 6 decimal places
	 */
	public static double roundDegrees(double value) {
		// Only one wrap is applied in each direction: 370 becomes 10 and -30 becomes 330, but 725
		// stays 365 and -400 stays -40. Exactly 360 is left as 360.
		if (value > 360)
			value -= 360;
		if (value < 0)
			value += 360;
		// degrees is the whole part and minutes the whole minutes of the fraction. For 10.7525,
		// degrees is 10 and minutes is floor(0.7525 * 60) = floor(45.15) = 45.
		double degrees = Math.floor(value);
		double minutes = Math.floor((value - degrees) * 60);
		// Minutes are divided by 100 to land in the first two decimals, and the leftover seconds
		// by 10000 to land in the next ones. For 10.7525 the leftover is 0.0025 degrees, which is
		// 9 seconds, giving 0.0009, so the result is 10.45 + 0.0009 = 10.4509. Adding 0.0000005
		// before flooring at 1e6 rounds half up to six decimals and absorbs float error such as
		// 10.4508999999.
		return Math.floor(((value - degrees - minutes / 60.0) * 3600.0 / 10000.0
				+ (degrees + minutes / 100.0) + 0.0000005) * 1000000) / 1000000.0;
	}

	/**
	 * convert dms value to decimal degrees
	 * 
	 * @param value
	 *            in dms to convert to decimal degrees
	 * @return converted value in decimal degrees
	 */
	public static double toDecimalDegrees(double value) {
		// Here degrees holds the sign, not an angle. It becomes -1 for negative input, so the
		// conversion runs on the absolute value and the sign is applied at the very end.
		double degrees = 1, result;
		if (value < 0) {
			degrees = -1;
			// Working on the absolute value keeps floor rounding toward zero; floor(-10.45) would
			// be -11 and scramble every digit below.
			value = Math.abs(value);
		}
		// The tiny bias lifts values like 10.45, which may be stored as 10.4499999..., above the
		// digit boundary, so the floors below read 45 minutes, not 44.
		value += 0.0000000000001;
		// Reads the packed value digit by digit: whole degrees, then the first two decimals as
		// minutes divided by 60, then the next four decimals as seconds with two decimals, divided
		// by 3600. Example: 10.4509 gives 10 + 45/60 + 900/100/3600 = 10 + 0.75 + 0.0025 =
		// 10.7525, the inverse of roundDegrees. Minute digits of 60 or more are not rejected, so
		// 10.75 gives 11.25, and digits past the sixth decimal are dropped.
		result = Math.floor(value)
				+ Math.floor((value - Math.floor(value)) * 100)
				/ 60
				+ Math.floor((value - Math.floor(value) - Math
						.floor((value - Math.floor(value)) * 100) / 100) * 1000000) / 100.0 / 3600.0;
		// The saved sign is applied last, so -10.4509 comes back as -10.7525.
		return result * degrees;
	}

	public static int signOf(double value) {
		// -0.0 compares equal to 0 and gives 0. NaN fails both comparisons and gives -1.
		return value == 0 ? 0 : value > 0 ? 1 : -1;
	}

	/**
	 * reads the line at index 5 (counting from 0) of a file
	 * 
	 * @param file
	 *            name of file
	 * @return text content of that line, null if it cannot be read
	 */
	public static String readStatus(String file) {
		// Returns null on any failure: a missing or unreadable file, or a file with no sixth line
		// after split.
		String result = null;
		try {
			StringBuffer buffer = new StringBuffer();
			FileInputStream fis = new FileInputStream(file);
			// The encoding is fixed to GB2312, the same one the line helpers write.
			InputStreamReader isr = new InputStreamReader(fis, "GB2312");
			BufferedReader br = new BufferedReader(isr);
			// As in readFile, a missing file has already failed in the FileInputStream constructor
			// by the time this check runs.
			if (new File(file).exists()) {
				while (br.ready())
					buffer.append(br.readLine() + "\n");
				br.close();
				String s = buffer.toString();
				// Index 5 is the sixth line. split drops trailing empty strings, so a file whose
				// sixth and all later lines are blank has no index 5, and the
				// ArrayIndexOutOfBoundsException is caught below, giving null. A blank sixth line
				// followed by later text returns the empty string instead.
				result = s.split("\n")[5];
			}
		} catch (Exception e) {
			// Failures print a stack trace and fall through to return null.
			e.printStackTrace();
		}
		return result;
	}

	public static boolean fileExists(String filename) {
		// Also returns true when the path names a directory, unlike removeFile, which refuses
		// directories.
		File file = new File(filename);
		return file.exists();
	}

	/**
	 * delete a file; directories are left alone
	 * 
	 * @param file
	 *            file to delete
	 * @return true if the file was deleted, false if it does not exist, is a
	 *         directory or could not be deleted
	 */
	private static boolean removeFile(String file) {
		// The File object only wraps the path; nothing touches the disk until exists() is called.
		File f = new File(file);
		// A missing path or a directory gives false without attempting a delete; otherwise the
		// result of File.delete is returned. The line helpers in this class call this method and
		// ignore the returned value.
		return f.exists() && !f.isDirectory() ? f.delete() : false;
	}

	/**
	 * @return root of external storage, or "no" if it is not mounted
	 */
	public static String externalStorageRoot() {
		// "no" is a sentinel, not a path, so callers must compare against it before appending file
		// names to the result.
		String result = "no";
		// Only the exact MEDIA_MOUNTED state counts. A card mounted read-only reports
		// MEDIA_MOUNTED_READ_ONLY, so it also yields "no".
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			// The directory is converted with toString, so callers get the absolute path as text
			// with no trailing separator added.
			result = Environment.getExternalStorageDirectory()
					.toString();
		}
		return result;
	}

	// global application variables
	private int stepCount;
	/**
	 * These counts are kept apart from the arrays below. Nothing in this class ties a count to an
	 * array's length, so code that fills an array must set the matching count itself.
	 * interpolationMode is declared here but holds a mode value, with its own accessors.
	 */
	private int traverseCount, elemCount, breakCount, vcCount, superCount,
			widenCount, tunnelCount, leftFillCount, rightFillCount, leftCutCount,
			rightRowCount, interpolationMode;
	/**
	 * started is read through hasProfile, set to true by resetVerticalCurve and set back to false
	 * by resetParameters. hasChainBreaks and active are plain flags with matching accessors. All
	 * three start false.
	 */
	private boolean hasChainBreaks, started, active;
	/**
	 * stationX and stationY start at 0.0 and change only through their setters. bearing is
	 * overwritten by every computeBearing call and keeps the last azimuth in decimal degrees,
	 * before packing.
	 */
	private double stationX, stationY, bearing;

	/**
	 * All five strings start as null until a setter runs, since onCreate assigns none of them.
	 */
	private String dataFile, tunnelMethod, deviceType, projectName, deviceAddress;
	/**
	 * labels starts as 100 nulls. setTraverseNames replaces the array itself, so its length
	 * afterwards is whatever the caller passed.
	 */
	private String[] labels = new String[100];
	/**
	 * Each array below starts zero-filled at the size written here. Every series setter swaps in
	 * the caller's array, so these lengths hold only until the first set. seriesz and seriesA are
	 * written by setTraverseX and setTraverseY.
	 */
	private double[] seriesz = new double[100];
	private double[] seriesA = new double[100];
	/**
	 * seriesB to seriesG start at 1000 entries, the largest initial size here, and are written
	 * through the setElem setters.
	 */
	private double[] seriesB = new double[1000];
	private double[] seriesC = new double[1000];
	private double[] seriesD = new double[1000];
	private double[] seriesE = new double[1000];
	private double[] seriesF = new double[1000];
	private double[] seriesG = new double[1000];
	/**
	 * seriesH to seriesL start at 20 entries and are written through the setBreak setters.
	 */
	private double[] seriesH = new double[20];
	private double[] seriesI = new double[20];
	private double[] seriesJ = new double[20];
	private double[] seriesK = new double[20];
	private double[] seriesL = new double[20];
	/**
	 * seriesM to seriesS start at 300 entries. M to O go with the setVc setters, and P to S go
	 * with the setSuper setters.
	 */
	private double[] seriesM = new double[300];
	private double[] seriesN = new double[300];
	private double[] seriesO = new double[300];
	private double[] seriesP = new double[300];
	private double[] seriesQ = new double[300];
	private double[] seriesR = new double[300];
	private double[] seriesS = new double[300];
	/**
	 * seriesT to seriesad start at 200 entries and go with the setWiden setters.
	 */
	private double[] seriesT = new double[200];
	private double[] seriesU = new double[200];
	private double[] seriesV = new double[200];
	private double[] seriesW = new double[200];
	private double[] seriesX = new double[200];
	private double[] seriesY = new double[200];
	private double[] seriesZ = new double[200];
	private double[] seriesaa = new double[200];
	private double[] seriesab = new double[200];
	private double[] seriesac = new double[200];
	private double[] seriesad = new double[200];
	/**
	 * From here through seriesdB the arrays start at 100 entries. They back the left and right
	 * fill, left cut, and right start and end setters.
	 */
	private double[] seriesae = new double[100];
	private double[] seriesaf = new double[100];
	private double[] seriesag = new double[100];
	private double[] seriesah = new double[100];
	private double[] seriesai = new double[100];
	private double[] seriesaj = new double[100];
	private double[] seriesak = new double[100];
	private double[] seriesal = new double[100];
	private double[] seriesam = new double[100];
	private double[] seriesan = new double[100];
	private double[] seriesao = new double[100];
	private double[] seriesap = new double[100];
	private double[] seriesaq = new double[100];
	private double[] seriesar = new double[100];
	private double[] seriesas = new double[100];
	private double[] seriesat = new double[100];
	private double[] seriesau = new double[100];
	private double[] seriesav = new double[100];
	private double[] seriesaw = new double[100];
	private double[] seriesax = new double[100];
	private double[] seriesay = new double[100];
	private double[] seriesaz = new double[100];
	private double[] seriesaA = new double[100];
	private double[] seriesaB = new double[100];
	private double[] seriesaC = new double[100];
	private double[] seriesaD = new double[100];
	private double[] seriesaE = new double[100];
	private double[] seriesaF = new double[100];
	private double[] seriesaG = new double[100];
	private double[] seriesaH = new double[100];
	private double[] seriesaI = new double[100];
	private double[] seriesaJ = new double[100];
	private double[] seriesaK = new double[100];
	private double[] seriesaL = new double[100];
	private double[] seriesaM = new double[100];
	private double[] seriesaN = new double[100];
	private double[] seriesaO = new double[100];
	private double[] seriesaP = new double[100];
	private double[] seriesaQ = new double[100];
	private double[] seriesaR = new double[100];
	private double[] seriesaS = new double[100];
	private double[] seriesaT = new double[100];
	private double[] seriesaU = new double[100];
	private double[] seriesaV = new double[100];
	private double[] seriesaW = new double[100];
	private double[] seriesaX = new double[100];
	private double[] seriesaY = new double[100];
	private double[] seriesaZ = new double[100];
	private double[] seriesba = new double[100];
	private double[] seriesbb = new double[100];
	private double[] seriesbc = new double[100];
	private double[] seriesbd = new double[100];
	private double[] seriesbe = new double[100];
	private double[] seriesbf = new double[100];
	private double[] seriesbg = new double[100];
	private double[] seriesbh = new double[100];
	private double[] seriesbi = new double[100];
	private double[] seriesbj = new double[100];
	private double[] seriesbk = new double[100];
	private double[] seriesbl = new double[100];
	private double[] seriesbm = new double[100];
	private double[] seriesbn = new double[100];
	private double[] seriesbo = new double[100];
	private double[] seriesbp = new double[100];
	private double[] seriesbq = new double[100];
	private double[] seriesbr = new double[100];
	private double[] seriesbs = new double[100];
	private double[] seriesbt = new double[100];
	private double[] seriesbu = new double[100];
	private double[] seriesbv = new double[100];
	private double[] seriesbw = new double[100];
	private double[] seriesbx = new double[100];
	private double[] seriesby = new double[100];
	private double[] seriesbz = new double[100];
	private double[] seriesbA = new double[100];
	private double[] seriesbB = new double[100];
	private double[] seriesbC = new double[100];
	private double[] seriesbD = new double[100];
	private double[] seriesbE = new double[100];
	private double[] seriesbF = new double[100];
	private double[] seriesbG = new double[100];
	private double[] seriesbH = new double[100];
	private double[] seriesbI = new double[100];
	private double[] seriesbJ = new double[100];
	private double[] seriesbK = new double[100];
	private double[] seriesbL = new double[100];
	private double[] seriesbM = new double[100];
	private double[] seriesbN = new double[100];
	private double[] seriesbO = new double[100];
	private double[] seriesbP = new double[100];
	private double[] seriesbQ = new double[100];
	private double[] seriesbR = new double[100];
	private double[] seriesbS = new double[100];
	private double[] seriesbT = new double[100];
	private double[] seriesbU = new double[100];
	private double[] seriesbV = new double[100];
	private double[] seriesbW = new double[100];
	private double[] seriesbX = new double[100];
	private double[] seriesbY = new double[100];
	private double[] seriesbZ = new double[100];
	private double[] seriesca = new double[100];
	private double[] seriescb = new double[100];
	private double[] seriescc = new double[100];
	private double[] seriescd = new double[100];
	private double[] seriesce = new double[100];
	private double[] seriescf = new double[100];
	private double[] seriescg = new double[100];
	private double[] seriesch = new double[100];
	private double[] seriesci = new double[100];
	private double[] seriescj = new double[100];
	private double[] seriesck = new double[100];
	private double[] seriescl = new double[100];
	private double[] seriescm = new double[100];
	private double[] seriescn = new double[100];
	private double[] seriesco = new double[100];
	private double[] seriescp = new double[100];
	private double[] seriescq = new double[100];
	private double[] seriescr = new double[100];
	private double[] seriescs = new double[100];
	private double[] seriesct = new double[100];
	private double[] seriescu = new double[100];
	private double[] seriescv = new double[100];
	private double[] seriescw = new double[100];
	private double[] seriescx = new double[100];
	private double[] seriescy = new double[100];
	private double[] seriescz = new double[100];
	private double[] seriescA = new double[100];
	private double[] seriescB = new double[100];
	private double[] seriescC = new double[100];
	private double[] seriescD = new double[100];
	private double[] seriescE = new double[100];
	private double[] seriescF = new double[100];
	private double[] seriescG = new double[100];
	private double[] seriescH = new double[100];
	private double[] seriescI = new double[100];
	private double[] seriescJ = new double[100];
	private double[] seriescK = new double[100];
	private double[] seriescL = new double[100];
	private double[] seriescM = new double[100];
	private double[] seriescN = new double[100];
	private double[] seriescO = new double[100];
	private double[] seriescP = new double[100];
	private double[] seriescQ = new double[100];
	private double[] seriescR = new double[100];
	private double[] seriescS = new double[100];
	private double[] seriescT = new double[100];
	private double[] seriescU = new double[100];
	private double[] seriescV = new double[100];
	private double[] seriescW = new double[100];
	private double[] seriescX = new double[100];
	private double[] seriescY = new double[100];
	private double[] seriescZ = new double[100];
	private double[] seriesda = new double[100];
	private double[] seriesdb = new double[100];
	private double[] seriesdc = new double[100];
	private double[] seriesdd = new double[100];
	private double[] seriesde = new double[100];
	private double[] seriesdf = new double[100];
	private double[] seriesdg = new double[100];
	private double[] seriesdh = new double[100];
	private double[] seriesdi = new double[100];
	private double[] seriesdj = new double[100];
	private double[] seriesdk = new double[100];
	private double[] seriesdl = new double[100];
	private double[] seriesdm = new double[100];
	private double[] seriesdn = new double[100];
	private double[] seriesdo = new double[100];
	private double[] seriesdp = new double[100];
	private double[] seriesdq = new double[100];
	private double[] seriesdr = new double[100];
	private double[] seriesds = new double[100];
	private double[] seriesdt = new double[100];
	private double[] seriesdu = new double[100];
	private double[] seriesdv = new double[100];
	private double[] seriesdw = new double[100];
	private double[] seriesdx = new double[100];
	private double[] seriesdy = new double[100];
	private double[] seriesdz = new double[100];
	private double[] seriesdA = new double[100];
	private double[] seriesdB = new double[100];
	/**
	 * From seriesdC on, the arrays start at 30 entries; seriesdC through seriesea go with the
	 * setTunnel setters.
	 */
	private double[] seriesdC = new double[30];
	private double[] seriesdD = new double[30];
	private double[] seriesdE = new double[30];
	private double[] seriesdF = new double[30];
	private double[] seriesdG = new double[30];
	private double[] seriesdH = new double[30];
	private double[] seriesdI = new double[30];
	private double[] seriesdJ = new double[30];
	private double[] seriesdK = new double[30];
	private double[] seriesdL = new double[30];
	private double[] seriesdM = new double[30];
	private double[] seriesdN = new double[30];
	private double[] seriesdO = new double[30];
	private double[] seriesdP = new double[30];
	private double[] seriesdQ = new double[30];
	private double[] seriesdR = new double[30];
	private double[] seriesdS = new double[30];
	private double[] seriesdT = new double[30];
	private double[] seriesdU = new double[30];
	private double[] seriesdV = new double[30];
	private double[] seriesdW = new double[30];
	private double[] seriesdX = new double[30];
	private double[] seriesdY = new double[30];
	private double[] seriesdZ = new double[30];
	private double[] seriesea = new double[30];
	private double[] serieseb = new double[30];
	private double[] seriesec = new double[30];
	private double[] seriesed = new double[30];
	private double[] seriesee = new double[30];
	private double[] seriesef = new double[30];
	private double[] serieseg = new double[30];

	/*
	 * Computes the azimuth to a target in degrees, from 0 to 360, returned in
	 * the packed d.mmss format of roundDegrees, clockwise from X. Callers pass
	 * @param deltaE - delta X (north) to target @param deltaN - delta Y (east)
	 * to target, so north gives 0 and east 90. @returns azimuth
	 */
	public final double computeBearing(double deltaE, double deltaN) {
		// A zero deltaE would divide by zero in the atan branch, so it is handled first. deltaN >
		// 0 gives 90, deltaN < 0 gives -90 (wrapped to 270 below), and both zero give 0.
		if (deltaE == 0)
			bearing = deltaN == 0 ? 0 : 90.0 * (deltaN / Math.abs(deltaN));
		else
			bearing = (1 - deltaE / Math.abs(deltaE)) * 90
					+ Math.atan(deltaN / deltaE) * 180 / Math.PI;
		// Only the positive-deltaE case and the deltaE 0, deltaN < 0 case can go negative here,
		// and never below -90, so one addition of 360 is enough. deltaE 1, deltaN -1 gives -45,
		// which becomes 315.
		if (bearing < 0)
			bearing += 360;
		// The bearing field keeps decimal degrees while the caller gets the packed value; a
		// decimal 315.5 is returned as 315.3.
		return roundDegrees(bearing);
	}

	public final String getProjectName() {
		return projectName;
	}

	public final void setProjectName(String name) {
		projectName = name;
	}

	public final String getDataFile() {
		return dataFile;
	}

	public final void setDataFile(String file) {
		dataFile = file;
	}

	public final String getTunnelMethod() {
		return tunnelMethod;
	}

	public final void setTunnelMethod(String method) {
		tunnelMethod = method;
	}

	/**
	 * deviceType and deviceAddress are stored exactly as given; nothing in this class checks their
	 * format.
	 */
	public final String getDeviceType() {
		return deviceType;
	}

	public final void setDeviceType(String type) {
		deviceType = type;
	}

	public final String getDeviceAddress() {
		return deviceAddress;
	}

	public final void setDeviceAddress(String address) {
		deviceAddress = address;
	}

	/**
	 * Reads 0 from the field default until resetParameters writes 96; no other method in this
	 * class writes stepCount.
	 */
	public final int getStepCount() {
		return stepCount;
	}

	/**
	 * Sets the count to 96, not 0, so code reading getStepCount sees 96 right after this call,
	 * and clears the vertical curve flag until the load finds 竖曲线参数.txt again.
	 */
	public final void resetParameters() {
		stepCount = 96;
		// With started false, hasProfile returns false until resetVerticalCurve sets it to true
		// again.
		started = false;
	}

	public final int getInterpolationMode() {
		return interpolationMode;
	}

	/**
	 * The mode is stored as given, with no range check.
	 */
	public final void setInterpolationMode(int m) {
		interpolationMode = m;
	}

	public final boolean hasChainBreaks() {
		return hasChainBreaks;
	}

	public final void setHasChainBreaks(boolean flag) {
		hasChainBreaks = flag;
	}

	public final boolean isActive() {
		return active;
	}

	public final void setActive(boolean flag) {
		active = flag;
	}

	/**
	 * Starts false, since the field is never initialized otherwise.
	 */
	public final boolean hasProfile() {
		return started;
	}

	/**
	 * Despite its name, this sets started to true, which is what makes hasProfile return true.
	 */
	public final void resetVerticalCurve() {
		started = true;
	}

	public final double getStationX() {
		return stationX;
	}

	/**
	 * Like setStationY, this just stores the value; nothing here converts or checks it.
	 */
	public final void setStationX(double x) {
		stationX = x;
	}

	public final double getStationY() {
		return stationY;
	}

	public final void setStationY(double y) {
		stationY = y;
	}

	public final int getTraverseCount() {
		return traverseCount;
	}

	/**
	 * This setter and the count setters below store any int, including negatives. None of them
	 * resizes or touches the arrays.
	 */
	public final void setTraverseCount(int count) {
		traverseCount = count;
	}

	public final int getElemCount() {
		return elemCount;
	}

	public final void setElemCount(int count) {
		elemCount = count;
	}

	public final int getBreakCount() {
		return breakCount;
	}

	public final void setBreakCount(int count) {
		breakCount = count;
	}

	public final int getVcCount() {
		return vcCount;
	}

	public final void setVcCount(int count) {
		vcCount = count;
	}

	public final int getSuperCount() {
		return superCount;
	}

	public final void setSuperCount(int count) {
		superCount = count;
	}

	public final int getWidenCount() {
		return widenCount;
	}

	public final void setWidenCount(int count) {
		widenCount = count;
	}

	public final int getTunnelCount() {
		return tunnelCount;
	}

	public final void setTunnelCount(int count) {
		tunnelCount = count;
	}

	public final int getLeftFillCount() {
		return leftFillCount;
	}

	public final void setLeftFillCount(int count) {
		leftFillCount = count;
	}

	public final int getRightFillCount() {
		return rightFillCount;
	}

	public final void setRightFillCount(int count) {
		rightFillCount = count;
	}

	public final int getLeftCutCount() {
		return leftCutCount;
	}

	public final void setLeftCutCount(int count) {
		leftCutCount = count;
	}

	public final int getRightRowCount() {
		return rightRowCount;
	}

	public final void setRightRowCount(int count) {
		rightRowCount = count;
	}

	/**
	 * Returns the labels array held by setTraverseNames. The initial array has 100 null entries.
	 */
	public final String[] getLabels() {
		return labels;
	}

	/**
	 * Keeps the caller's array, so later edits by the caller show through getLabels. Passing null
	 * makes getLabels return null.
	 */
	public final void setTraverseNames(String[] labels) {
		this.labels = labels;
	}

	/**
	 * getSeriesz reads what setTraverseX writes. The getter and setter names differ, so the field
	 * name is the only link between them.
	 */
	public final double[] getSeriesz() {
		return seriesz;
	}

	/**
	 * Stores the reference, not a copy, as every series setter here does, so writes into the
	 * passed array later show through getSeriesz.
	 */
	public final void setTraverseX(double[] series) {
		seriesz = series;
	}

	/**
	 * getSeriesA is the reader for setTraverseY.
	 */
	public final double[] getSeriesA() {
		return seriesA;
	}

	public final void setTraverseY(double[] series) {
		seriesA = series;
	}

	/**
	 * getSeriesB is the reader for setElemStation. seriesC to seriesG follow as X, Y, azimuth,
	 * start radius and end radius.
	 */
	public final double[] getSeriesB() {
		return seriesB;
	}

	public final void setElemStation(double[] series) {
		seriesB = series;
	}

	public final double[] getSeriesC() {
		return seriesC;
	}

	public final void setElemX(double[] series) {
		seriesC = series;
	}

	public final double[] getSeriesD() {
		return seriesD;
	}

	public final void setElemY(double[] series) {
		seriesD = series;
	}

	public final double[] getSeriesE() {
		return seriesE;
	}

	public final void setElemAzimuth(double[] series) {
		seriesE = series;
	}

	public final double[] getSeriesF() {
		return seriesF;
	}

	public final void setElemStartRadius(double[] series) {
		seriesF = series;
	}

	public final double[] getSeriesG() {
		return seriesG;
	}

	public final void setElemEndRadius(double[] series) {
		seriesG = series;
	}

	public final double[] getSeriesH() {
		return seriesH;
	}

	public final void setBreakStart(double[] seriesH) {
		this.seriesH = seriesH;
	}

	public final double[] getSeriesI() {
		return seriesI;
	}

	public final void setBreakEnd(double[] seriesI) {
		this.seriesI = seriesI;
	}

	public final double[] getSeriesJ() {
		return seriesJ;
	}

	public final void setBreakDelta(double[] series) {
		seriesJ = series;
	}

	public final double[] getSeriesK() {
		return seriesK;
	}

	public final void setBreakRawStart(double[] series) {
		seriesK = series;
	}

	public final double[] getSeriesL() {
		return seriesL;
	}

	public final void setBreakRawEnd(double[] seriesL) {
		this.seriesL = seriesL;
	}

	/**
	 * getSeriesM is the reader for setVcStation, followed by elevation in N and radius in O.
	 */
	public final double[] getSeriesM() {
		return seriesM;
	}

	public final void setVcStation(double[] series) {
		seriesM = series;
	}

	public final double[] getSeriesN() {
		return seriesN;
	}

	public final void setVcElevation(double[] series) {
		seriesN = series;
	}

	public final double[] getSeriesO() {
		return seriesO;
	}

	public final void setVcRadius(double[] series) {
		seriesO = series;
	}

	/**
	 * getSeriesP is the reader for setSuperStation, followed by left, right and side in Q, R and
	 * S.
	 */
	public final double[] getSeriesP() {
		return seriesP;
	}

	public final void setSuperStation(double[] series) {
		seriesP = series;
	}

	public final double[] getSeriesQ() {
		return seriesQ;
	}

	public final void setSuperLeft(double[] series) {
		seriesQ = series;
	}

	public final double[] getSeriesR() {
		return seriesR;
	}

	public final void setSuperRight(double[] series) {
		seriesR = series;
	}

	public final double[] getSeriesS() {
		return seriesS;
	}

	public final void setSuperSide(double[] series) {
		seriesS = series;
	}

	/**
	 * getSeriesT is the reader for setWidenLeft. The left set runs T to X, the right set runs Y to
	 * ac, and the station array comes last, in seriesad.
	 */
	public final double[] getSeriesT() {
		return seriesT;
	}

	public final void setWidenLeft(double[] seriesT) {
		this.seriesT = seriesT;
	}

	public final double[] getSeriesU() {
		return seriesU;
	}

	public final void setWidenLeftFull(double[] series) {
		seriesU = series;
	}

	public final double[] getSeriesV() {
		return seriesV;
	}

	public final void setWidenLeftLength(double[] seriesV) {
		this.seriesV = seriesV;
	}

	public final double[] getSeriesW() {
		return seriesW;
	}

	public final void setWidenLeftTransition(double[] series) {
		seriesW = series;
	}

	public final double[] getSeriesX() {
		return seriesX;
	}

	public final void setWidenLeftC(double[] seriesX) {
		this.seriesX = seriesX;
	}

	public final double[] getSeriesY() {
		return seriesY;
	}

	public final void setWidenRight(double[] seriesY) {
		this.seriesY = seriesY;
	}

	public final double[] getSeriesZ() {
		return seriesZ;
	}

	public final void setWidenRightFull(double[] seriesZ) {
		this.seriesZ = seriesZ;
	}

	public final double[] getSeriesaa() {
		return seriesaa;
	}

	public final void setWidenRightLength(double[] seriesaa) {
		this.seriesaa = seriesaa;
	}

	public final double[] getSeriesab() {
		return seriesab;
	}

	public final void setWidenRightTransition(double[] seriesab) {
		this.seriesab = seriesab;
	}

	public final double[] getSeriesac() {
		return seriesac;
	}

	public final void setWidenRightC(double[] seriesac) {
		this.seriesac = seriesac;
	}

	/**
	 * The station array sits after the left and right widening arrays, not before them as in the
	 * element and curve groups.
	 */
	public final double[] getSeriesad() {
		return seriesad;
	}

	public final void setWidenStation(double[] seriesad) {
		this.seriesad = seriesad;
	}

	/**
	 * In the left fill block, the field order is Stake1, Width1 to Width5, Stake2 to Stake5, then
	 * Height1 to Height5. seriesaf is Width1 but seriesak is Stake2, so go by the setter name, not
	 * the letter.
	 */
	public final double[] getSeriesae() {
		return seriesae;
	}

	public final void setLeftFillStake1(double[] seriesae) {
		this.seriesae = seriesae;
	}

	public final double[] getSeriesaf() {
		return seriesaf;
	}

	public final void setLeftFillWidth1(double[] seriesaf) {
		this.seriesaf = seriesaf;
	}

	public final double[] getSeriesag() {
		return seriesag;
	}

	public final void setLeftFillWidth2(double[] seriesag) {
		this.seriesag = seriesag;
	}

	public final double[] getSeriesah() {
		return seriesah;
	}

	public final void setLeftFillWidth3(double[] seriesah) {
		this.seriesah = seriesah;
	}

	public final double[] getSeriesai() {
		return seriesai;
	}

	public final void setLeftFillWidth4(double[] seriesai) {
		this.seriesai = seriesai;
	}

	public final double[] getSeriesaj() {
		return seriesaj;
	}

	public final void setLeftFillWidth5(double[] seriesaj) {
		this.seriesaj = seriesaj;
	}

	public final double[] getSeriesak() {
		return seriesak;
	}

	public final void setLeftFillStake2(double[] seriesak) {
		this.seriesak = seriesak;
	}

	public final double[] getSeriesal() {
		return seriesal;
	}

	public final void setLeftFillStake3(double[] seriesal) {
		this.seriesal = seriesal;
	}

	public final double[] getSeriesam() {
		return seriesam;
	}

	public final void setLeftFillStake4(double[] seriesam) {
		this.seriesam = seriesam;
	}

	public final double[] getSeriesan() {
		return seriesan;
	}

	public final void setLeftFillStake5(double[] seriesan) {
		this.seriesan = seriesan;
	}

	public final double[] getSeriesao() {
		return seriesao;
	}

	public final void setLeftFillHeight1(double[] seriesao) {
		this.seriesao = seriesao;
	}

	public final double[] getSeriesap() {
		return seriesap;
	}

	public final void setLeftFillHeight2(double[] seriesap) {
		this.seriesap = seriesap;
	}

	public final double[] getSeriesaq() {
		return seriesaq;
	}

	public final void setLeftFillHeight3(double[] seriesaq) {
		this.seriesaq = seriesaq;
	}

	public final double[] getSeriesar() {
		return seriesar;
	}

	public final void setLeftFillHeight4(double[] seriesar) {
		this.seriesar = seriesar;
	}

	public final double[] getSeriesas() {
		return seriesas;
	}

	public final void setLeftFillHeight5(double[] seriesas) {
		this.seriesas = seriesas;
	}

	/**
	 * The slope block repeats that pattern: seriesat is SlopeStake1, au to ay are SlopeWidth1 to
	 * 5, az to aC are SlopeStake2 to 5, and aD to aH are SlopeHeight1 to 5.
	 */
	public final double[] getSeriesat() {
		return seriesat;
	}

	public final void setLeftFillSlopeStake1(double[] seriesat) {
		this.seriesat = seriesat;
	}

	public final double[] getSeriesau() {
		return seriesau;
	}

	public final void setLeftFillSlopeWidth1(double[] seriesau) {
		this.seriesau = seriesau;
	}

	public final double[] getSeriesav() {
		return seriesav;
	}

	public final void setLeftFillSlopeWidth2(double[] seriesav) {
		this.seriesav = seriesav;
	}

	public final double[] getSeriesaw() {
		return seriesaw;
	}

	public final void setLeftFillSlopeWidth3(double[] seriesaw) {
		this.seriesaw = seriesaw;
	}

	public final double[] getSeriesax() {
		return seriesax;
	}

	public final void setLeftFillSlopeWidth4(double[] seriesax) {
		this.seriesax = seriesax;
	}

	public final double[] getSeriesay() {
		return seriesay;
	}

	public final void setLeftFillSlopeWidth5(double[] seriesay) {
		this.seriesay = seriesay;
	}

	public final double[] getSeriesaz() {
		return seriesaz;
	}

	public final void setLeftFillSlopeStake2(double[] seriesaz) {
		this.seriesaz = seriesaz;
	}

	public final double[] getSeriesaA() {
		return seriesaA;
	}

	public final void setLeftFillSlopeStake3(double[] seriesaA) {
		this.seriesaA = seriesaA;
	}

	public final double[] getSeriesaB() {
		return seriesaB;
	}

	public final void setLeftFillSlopeStake4(double[] seriesaB) {
		this.seriesaB = seriesaB;
	}

	public final double[] getSeriesaC() {
		return seriesaC;
	}

	public final void setLeftFillSlopeStake5(double[] seriesaC) {
		this.seriesaC = seriesaC;
	}

	public final double[] getSeriesaD() {
		return seriesaD;
	}

	public final void setLeftFillSlopeHeight1(double[] seriesaD) {
		this.seriesaD = seriesaD;
	}

	public final double[] getSeriesaE() {
		return seriesaE;
	}

	public final void setLeftFillSlopeHeight2(double[] seriesaE) {
		this.seriesaE = seriesaE;
	}

	public final double[] getSeriesaF() {
		return seriesaF;
	}

	public final void setLeftFillSlopeHeight3(double[] seriesaF) {
		this.seriesaF = seriesaF;
	}

	public final double[] getSeriesaG() {
		return seriesaG;
	}

	public final void setLeftFillSlopeHeight4(double[] seriesaG) {
		this.seriesaG = seriesaG;
	}

	public final double[] getSeriesaH() {
		return seriesaH;
	}

	/**
	 * Same plain assignment as its neighbours; only the parameter name, a, differs.
	 */
	public final void setLeftFillSlopeHeight5(double[] a) {
		seriesaH = a;
	}

	/**
	 * The right fill block mirrors the left one: seriesaI is Stake1, aJ to aN are Width1 to 5, aO
	 * to aR are Stake2 to 5, and aS to aW are Height1 to 5.
	 */
	public final double[] getSeriesaI() {
		return seriesaI;
	}

	public final void setRightFillStake1(double[] seriesaI) {
		this.seriesaI = seriesaI;
	}

	public final double[] getSeriesaJ() {
		return seriesaJ;
	}

	public final void setRightFillWidth1(double[] seriesaJ) {
		this.seriesaJ = seriesaJ;
	}

	public final double[] getSeriesaK() {
		return seriesaK;
	}

	public final void setRightFillWidth2(double[] seriesaK) {
		this.seriesaK = seriesaK;
	}

	public final double[] getSeriesaL() {
		return seriesaL;
	}

	public final void setRightFillWidth3(double[] seriesaL) {
		this.seriesaL = seriesaL;
	}

	public final double[] getSeriesaM() {
		return seriesaM;
	}

	public final void setRightFillWidth4(double[] seriesaM) {
		this.seriesaM = seriesaM;
	}

	public final double[] getSeriesaN() {
		return seriesaN;
	}

	public final void setRightFillWidth5(double[] seriesaN) {
		this.seriesaN = seriesaN;
	}

	public final double[] getSeriesaO() {
		return seriesaO;
	}

	public final void setRightFillStake2(double[] seriesaO) {
		this.seriesaO = seriesaO;
	}

	public final double[] getSeriesaP() {
		return seriesaP;
	}

	public final void setRightFillStake3(double[] seriesaP) {
		this.seriesaP = seriesaP;
	}

	public final double[] getSeriesaQ() {
		return seriesaQ;
	}

	public final void setRightFillStake4(double[] seriesaQ) {
		this.seriesaQ = seriesaQ;
	}

	public final double[] getSeriesaR() {
		return seriesaR;
	}

	public final void setRightFillStake5(double[] seriesaR) {
		this.seriesaR = seriesaR;
	}

	public final double[] getSeriesaS() {
		return seriesaS;
	}

	public final void setRightFillHeight1(double[] seriesaS) {
		this.seriesaS = seriesaS;
	}

	public final double[] getSeriesaT() {
		return seriesaT;
	}

	public final void setRightFillHeight2(double[] seriesaT) {
		this.seriesaT = seriesaT;
	}

	public final double[] getSeriesaU() {
		return seriesaU;
	}

	public final void setRightFillHeight3(double[] seriesaU) {
		this.seriesaU = seriesaU;
	}

	public final double[] getSeriesaV() {
		return seriesaV;
	}

	public final void setRightFillHeight4(double[] seriesaV) {
		this.seriesaV = seriesaV;
	}

	public final double[] getSeriesaW() {
		return seriesaW;
	}

	public final void setRightFillHeight5(double[] seriesaW) {
		this.seriesaW = seriesaW;
	}

	/**
	 * The right fill slope block uses the same order: seriesaX is SlopeStake1, then five widths,
	 * four stakes and five heights, ending in seriesbl.
	 */
	public final double[] getSeriesaX() {
		return seriesaX;
	}

	public final void setRightFillSlopeStake1(double[] seriesaX) {
		this.seriesaX = seriesaX;
	}

	public final double[] getSeriesaY() {
		return seriesaY;
	}

	public final void setRightFillSlopeWidth1(double[] series) {
		seriesaY = series;
	}

	public final double[] getSeriesaZ() {
		return seriesaZ;
	}

	public final void setRightFillSlopeWidth2(double[] series) {
		seriesaZ = series;
	}

	public final double[] getSeriesba() {
		return seriesba;
	}

	public final void setRightFillSlopeWidth3(double[] series) {
		seriesba = series;
	}

	public final double[] getSeriesbb() {
		return seriesbb;
	}

	public final void setRightFillSlopeWidth4(double[] series) {
		seriesbb = series;
	}

	public final double[] getSeriesbc() {
		return seriesbc;
	}

	public final void setRightFillSlopeWidth5(double[] series) {
		seriesbc = series;
	}

	public final double[] getSeriesbd() {
		return seriesbd;
	}

	public final void setRightFillSlopeStake2(double[] series) {
		seriesbd = series;
	}

	public final double[] getSeriesbe() {
		return seriesbe;
	}

	public final void setRightFillSlopeStake3(double[] series) {
		seriesbe = series;
	}

	public final double[] getSeriesbf() {
		return seriesbf;
	}

	public final void setRightFillSlopeStake4(double[] series) {
		seriesbf = series;
	}

	public final double[] getSeriesbg() {
		return seriesbg;
	}

	public final void setRightFillSlopeStake5(double[] series) {
		seriesbg = series;
	}

	public final double[] getSeriesbh() {
		return seriesbh;
	}

	public final void setRightFillSlopeHeight1(double[] series) {
		seriesbh = series;
	}

	public final double[] getSeriesbi() {
		return seriesbi;
	}

	public final void setRightFillSlopeHeight2(double[] series) {
		seriesbi = series;
	}

	public final double[] getSeriesbj() {
		return seriesbj;
	}

	public final void setRightFillSlopeHeight3(double[] seriesbj) {
		this.seriesbj = seriesbj;
	}

	public final double[] getSeriesbk() {
		return seriesbk;
	}

	public final void setRightFillSlopeHeight4(double[] seriesbk) {
		this.seriesbk = seriesbk;
	}

	public final double[] getSeriesbl() {
		return seriesbl;
	}

	public final void setRightFillSlopeHeight5(double[] seriesbl) {
		this.seriesbl = seriesbl;
	}

	/**
	 * The left cut block has ten columns per kind. seriesbm is Stake1, bn to bw are Width1 to 10,
	 * bx to bF are Stake2 to 10, and bG to bP are Height1 to 10.
	 */
	public final double[] getSeriesbm() {
		return seriesbm;
	}

	public final void setLeftCutStake1(double[] seriesbm) {
		this.seriesbm = seriesbm;
	}

	public final double[] getSeriesbn() {
		return seriesbn;
	}

	public final void setLeftCutWidth1(double[] seriesbn) {
		this.seriesbn = seriesbn;
	}

	public final double[] getSeriesbo() {
		return seriesbo;
	}

	public final void setLeftCutWidth2(double[] seriesbo) {
		this.seriesbo = seriesbo;
	}

	public final double[] getSeriesbp() {
		return seriesbp;
	}

	public final void setLeftCutWidth3(double[] seriesbp) {
		this.seriesbp = seriesbp;
	}

	public final double[] getSeriesbq() {
		return seriesbq;
	}

	public final void setLeftCutWidth4(double[] seriesbq) {
		this.seriesbq = seriesbq;
	}

	public final double[] getSeriesbr() {
		return seriesbr;
	}

	public final void setLeftCutWidth5(double[] seriesbr) {
		this.seriesbr = seriesbr;
	}

	public final double[] getSeriesbs() {
		return seriesbs;
	}

	public final void setLeftCutWidth6(double[] seriesbs) {
		this.seriesbs = seriesbs;
	}

	public final double[] getSeriesbt() {
		return seriesbt;
	}

	public final void setLeftCutWidth7(double[] seriesbt) {
		this.seriesbt = seriesbt;
	}

	public final double[] getSeriesbu() {
		return seriesbu;
	}

	public final void setLeftCutWidth8(double[] seriesbu) {
		this.seriesbu = seriesbu;
	}

	public final double[] getSeriesbv() {
		return seriesbv;
	}

	public final void setLeftCutWidth9(double[] seriesbv) {
		this.seriesbv = seriesbv;
	}

	public final double[] getSeriesbw() {
		return seriesbw;
	}

	public final void setLeftCutWidth10(double[] seriesbw) {
		this.seriesbw = seriesbw;
	}

	public final double[] getSeriesbx() {
		return seriesbx;
	}

	public final void setLeftCutStake2(double[] seriesbx) {
		this.seriesbx = seriesbx;
	}

	public final double[] getSeriesby() {
		return seriesby;
	}

	public final void setLeftCutStake3(double[] seriesby) {
		this.seriesby = seriesby;
	}

	public final double[] getSeriesbz() {
		return seriesbz;
	}

	public final void setLeftCutStake4(double[] seriesbz) {
		this.seriesbz = seriesbz;
	}

	public final double[] getSeriesbA() {
		return seriesbA;
	}

	public final void setLeftCutStake5(double[] seriesbA) {
		this.seriesbA = seriesbA;
	}

	public final double[] getSeriesbB() {
		return seriesbB;
	}

	public final void setLeftCutStake6(double[] seriesbB) {
		this.seriesbB = seriesbB;
	}

	public final double[] getSeriesbC() {
		return seriesbC;
	}

	public final void setLeftCutStake7(double[] seriesbC) {
		this.seriesbC = seriesbC;
	}

	public final double[] getSeriesbD() {
		return seriesbD;
	}

	public final void setLeftCutStake8(double[] seriesbD) {
		this.seriesbD = seriesbD;
	}

	public final double[] getSeriesbE() {
		return seriesbE;
	}

	public final void setLeftCutStake9(double[] seriesbE) {
		this.seriesbE = seriesbE;
	}

	public final double[] getSeriesbF() {
		return seriesbF;
	}

	public final void setLeftCutStake10(double[] seriesbF) {
		this.seriesbF = seriesbF;
	}

	public final double[] getSeriesbG() {
		return seriesbG;
	}

	public final void setLeftCutHeight1(double[] seriesbG) {
		this.seriesbG = seriesbG;
	}

	public final double[] getSeriesbH() {
		return seriesbH;
	}

	public final void setLeftCutHeight2(double[] seriesbH) {
		this.seriesbH = seriesbH;
	}

	public final double[] getSeriesbI() {
		return seriesbI;
	}

	public final void setLeftCutHeight3(double[] seriesbI) {
		this.seriesbI = seriesbI;
	}

	public final double[] getSeriesbJ() {
		return seriesbJ;
	}

	public final void setLeftCutHeight4(double[] seriesbJ) {
		this.seriesbJ = seriesbJ;
	}

	public final double[] getSeriesbK() {
		return seriesbK;
	}

	public final void setLeftCutHeight5(double[] seriesbK) {
		this.seriesbK = seriesbK;
	}

	public final double[] getSeriesbL() {
		return seriesbL;
	}

	public final void setLeftCutHeight6(double[] seriesbL) {
		this.seriesbL = seriesbL;
	}

	public final double[] getSeriesbM() {
		return seriesbM;
	}

	public final void setLeftCutHeight7(double[] seriesbM) {
		this.seriesbM = seriesbM;
	}

	public final double[] getSeriesbN() {
		return seriesbN;
	}

	public final void setLeftCutHeight8(double[] seriesbN) {
		this.seriesbN = seriesbN;
	}

	public final double[] getSeriesbO() {
		return seriesbO;
	}

	public final void setLeftCutHeight9(double[] seriesbO) {
		this.seriesbO = seriesbO;
	}

	public final double[] getSeriesbP() {
		return seriesbP;
	}

	public final void setLeftCutHeight10(double[] seriesbP) {
		this.seriesbP = seriesbP;
	}

	/**
	 * The left cut slope block repeats the ten-column order, from seriesbQ as SlopeStake1 through
	 * seriesct as SlopeHeight10.
	 */
	public final double[] getSeriesbQ() {
		return seriesbQ;
	}

	public final void setLeftCutSlopeStake1(double[] seriesbQ) {
		this.seriesbQ = seriesbQ;
	}

	public final double[] getSeriesbR() {
		return seriesbR;
	}

	public final void setLeftCutSlopeWidth1(double[] seriesbR) {
		this.seriesbR = seriesbR;
	}

	public final double[] getSeriesbS() {
		return seriesbS;
	}

	public final void setLeftCutSlopeWidth2(double[] seriesbS) {
		this.seriesbS = seriesbS;
	}

	public final double[] getSeriesbT() {
		return seriesbT;
	}

	public final void setLeftCutSlopeWidth3(double[] seriesbT) {
		this.seriesbT = seriesbT;
	}

	public final double[] getSeriesbU() {
		return seriesbU;
	}

	public final void setLeftCutSlopeWidth4(double[] seriesbU) {
		this.seriesbU = seriesbU;
	}

	public final double[] getSeriesbV() {
		return seriesbV;
	}

	public final void setLeftCutSlopeWidth5(double[] seriesbV) {
		this.seriesbV = seriesbV;
	}

	public final double[] getSeriesbW() {
		return seriesbW;
	}

	public final void setLeftCutSlopeWidth6(double[] seriesbW) {
		this.seriesbW = seriesbW;
	}

	public final double[] getSeriesbX() {
		return seriesbX;
	}

	public final void setLeftCutSlopeWidth7(double[] seriesbX) {
		this.seriesbX = seriesbX;
	}

	public final double[] getSeriesbY() {
		return seriesbY;
	}

	public final void setLeftCutSlopeWidth8(double[] seriesbY) {
		this.seriesbY = seriesbY;
	}

	public final double[] getSeriesbZ() {
		return seriesbZ;
	}

	public final void setLeftCutSlopeWidth9(double[] seriesbZ) {
		this.seriesbZ = seriesbZ;
	}

	public final double[] getSeriesca() {
		return seriesca;
	}

	public final void setLeftCutSlopeWidth10(double[] seriesca) {
		this.seriesca = seriesca;
	}

	public final double[] getSeriescb() {
		return seriescb;
	}

	public final void setLeftCutSlopeStake2(double[] seriescb) {
		this.seriescb = seriescb;
	}

	public final double[] getSeriescc() {
		return seriescc;
	}

	public final void setLeftCutSlopeStake3(double[] seriescc) {
		this.seriescc = seriescc;
	}

	public final double[] getSeriescd() {
		return seriescd;
	}

	public final void setLeftCutSlopeStake4(double[] seriescd) {
		this.seriescd = seriescd;
	}

	public final double[] getSeriesce() {
		return seriesce;
	}

	public final void setLeftCutSlopeStake5(double[] seriesce) {
		this.seriesce = seriesce;
	}

	public final double[] getSeriescf() {
		return seriescf;
	}

	public final void setLeftCutSlopeStake6(double[] seriescf) {
		this.seriescf = seriescf;
	}

	public final double[] getSeriescg() {
		return seriescg;
	}

	public final void setLeftCutSlopeStake7(double[] seriescg) {
		this.seriescg = seriescg;
	}

	public final double[] getSeriesch() {
		return seriesch;
	}

	public final void setLeftCutSlopeStake8(double[] seriesch) {
		this.seriesch = seriesch;
	}

	public final double[] getSeriesci() {
		return seriesci;
	}

	public final void setLeftCutSlopeStake9(double[] seriesci) {
		this.seriesci = seriesci;
	}

	public final double[] getSeriescj() {
		return seriescj;
	}

	public final void setLeftCutSlopeStake10(double[] seriescj) {
		this.seriescj = seriescj;
	}

	public final double[] getSeriesck() {
		return seriesck;
	}

	public final void setLeftCutSlopeHeight1(double[] seriesck) {
		this.seriesck = seriesck;
	}

	public final double[] getSeriescl() {
		return seriescl;
	}

	public final void setLeftCutSlopeHeight2(double[] seriescl) {
		this.seriescl = seriescl;
	}

	public final double[] getSeriescm() {
		return seriescm;
	}

	public final void setLeftCutSlopeHeight3(double[] seriescm) {
		this.seriescm = seriescm;
	}

	public final double[] getSeriescn() {
		return seriescn;
	}

	public final void setLeftCutSlopeHeight4(double[] seriescn) {
		this.seriescn = seriescn;
	}

	public final double[] getSeriesco() {
		return seriesco;
	}

	public final void setLeftCutSlopeHeight5(double[] seriesco) {
		this.seriesco = seriesco;
	}

	public final double[] getSeriescp() {
		return seriescp;
	}

	public final void setLeftCutSlopeHeight6(double[] seriescp) {
		this.seriescp = seriescp;
	}

	public final double[] getSeriescq() {
		return seriescq;
	}

	public final void setLeftCutSlopeHeight7(double[] seriescq) {
		this.seriescq = seriescq;
	}

	public final double[] getSeriescr() {
		return seriescr;
	}

	public final void setLeftCutSlopeHeight8(double[] seriescr) {
		this.seriescr = seriescr;
	}

	public final double[] getSeriescs() {
		return seriescs;
	}

	public final void setLeftCutSlopeHeight9(double[] seriescs) {
		this.seriescs = seriescs;
	}

	public final double[] getSeriesct() {
		return seriesct;
	}

	public final void setLeftCutSlopeHeight10(double[] seriesct) {
		this.seriesct = seriesct;
	}

	/**
	 * The right start block is ordered First1, Second1 to Second10, First2 to First10, then Third1
	 * to Third10. seriescu is First1 and seriescv is Second1.
	 */
	public final double[] getSeriescu() {
		return seriescu;
	}

	public final void setRightStartFirst1(double[] seriescu) {
		this.seriescu = seriescu;
	}

	public final double[] getSeriescv() {
		return seriescv;
	}

	public final void setRightStartSecond1(double[] seriescv) {
		this.seriescv = seriescv;
	}

	public final double[] getSeriescw() {
		return seriescw;
	}

	public final void setRightStartSecond2(double[] seriescw) {
		this.seriescw = seriescw;
	}

	public final double[] getSeriescx() {
		return seriescx;
	}

	public final void setRightStartSecond3(double[] seriescx) {
		this.seriescx = seriescx;
	}

	public final double[] getSeriescy() {
		return seriescy;
	}

	public final void setRightStartSecond4(double[] seriescy) {
		this.seriescy = seriescy;
	}

	public final double[] getSeriescz() {
		return seriescz;
	}

	public final void setRightStartSecond5(double[] seriescz) {
		this.seriescz = seriescz;
	}

	public final double[] getSeriescA() {
		return seriescA;
	}

	public final void setRightStartSecond6(double[] seriescA) {
		this.seriescA = seriescA;
	}

	public final double[] getSeriescB() {
		return seriescB;
	}

	public final void setRightStartSecond7(double[] seriescB) {
		this.seriescB = seriescB;
	}

	public final double[] getSeriescC() {
		return seriescC;
	}

	public final void setRightStartSecond8(double[] seriescC) {
		this.seriescC = seriescC;
	}

	public final double[] getSeriescD() {
		return seriescD;
	}

	public final void setRightStartSecond9(double[] seriescD) {
		this.seriescD = seriescD;
	}

	public final double[] getSeriescE() {
		return seriescE;
	}

	public final void setRightStartSecond10(double[] seriescE) {
		this.seriescE = seriescE;
	}

	public final double[] getSeriescF() {
		return seriescF;
	}

	public final void setRightStartFirst2(double[] seriescF) {
		this.seriescF = seriescF;
	}

	public final double[] getSeriescG() {
		return seriescG;
	}

	public final void setRightStartFirst3(double[] seriescG) {
		this.seriescG = seriescG;
	}

	public final double[] getSeriescH() {
		return seriescH;
	}

	public final void setRightStartFirst4(double[] seriescH) {
		this.seriescH = seriescH;
	}

	public final double[] getSeriescI() {
		return seriescI;
	}

	public final void setRightStartFirst5(double[] seriescI) {
		this.seriescI = seriescI;
	}

	public final double[] getSeriescJ() {
		return seriescJ;
	}

	public final void setRightStartFirst6(double[] seriescJ) {
		this.seriescJ = seriescJ;
	}

	public final double[] getSeriescK() {
		return seriescK;
	}

	public final void setRightStartFirst7(double[] seriescK) {
		this.seriescK = seriescK;
	}

	public final double[] getSeriescL() {
		return seriescL;
	}

	public final void setRightStartFirst8(double[] seriescL) {
		this.seriescL = seriescL;
	}

	public final double[] getSeriescM() {
		return seriescM;
	}

	public final void setRightStartFirst9(double[] seriescM) {
		this.seriescM = seriescM;
	}

	public final double[] getSeriescN() {
		return seriescN;
	}

	public final void setRightStartFirst10(double[] seriescN) {
		this.seriescN = seriescN;
	}

	public final double[] getSeriescO() {
		return seriescO;
	}

	public final void setRightStartThird1(double[] seriescO) {
		this.seriescO = seriescO;
	}

	public final double[] getSeriescP() {
		return seriescP;
	}

	public final void setRightStartThird2(double[] seriescP) {
		this.seriescP = seriescP;
	}

	public final double[] getSeriescQ() {
		return seriescQ;
	}

	public final void setRightStartThird3(double[] seriescQ) {
		this.seriescQ = seriescQ;
	}

	public final double[] getSeriescR() {
		return seriescR;
	}

	public final void setRightStartThird4(double[] seriescR) {
		this.seriescR = seriescR;
	}

	public final double[] getSeriescS() {
		return seriescS;
	}

	public final void setRightStartThird5(double[] seriescS) {
		this.seriescS = seriescS;
	}

	public final double[] getSeriescT() {
		return seriescT;
	}

	public final void setRightStartThird6(double[] seriescT) {
		this.seriescT = seriescT;
	}

	public final double[] getSeriescU() {
		return seriescU;
	}

	public final void setRightStartThird7(double[] seriescU) {
		this.seriescU = seriescU;
	}

	/**
	 * Returns seriescV, the array written by setRightStartThird8.
	 */
	public final double[] getChainage() {
		return seriescV;
	}

	/**
	 * This array's reader is getChainage, which breaks the getSeriesXx naming that the rest of
	 * this block follows.
	 */
	public final void setRightStartThird8(double[] seriescV) {
		this.seriescV = seriescV;
	}

	public final double[] getSeriescW() {
		return seriescW;
	}

	public final void setRightStartThird9(double[] seriescW) {
		this.seriescW = seriescW;
	}

	public final double[] getSeriescX() {
		return seriescX;
	}

	public final void setRightStartThird10(double[] seriescX) {
		this.seriescX = seriescX;
	}

	/**
	 * The right end block mirrors the start block's order. seriescY is First1, cZ to di are
	 * Second1 to 10, dj to dr are First2 to 10, and ds to dB are Third1 to 10.
	 */
	public final double[] getSeriescY() {
		return seriescY;
	}

	public final void setRightEndFirst1(double[] seriescY) {
		this.seriescY = seriescY;
	}

	public final double[] getSeriescZ() {
		return seriescZ;
	}

	public final void setRightEndSecond1(double[] seriescZ) {
		this.seriescZ = seriescZ;
	}

	public final double[] getSeriesda() {
		return seriesda;
	}

	public final void setRightEndSecond2(double[] seriesda) {
		this.seriesda = seriesda;
	}

	public final double[] getSeriesdb() {
		return seriesdb;
	}

	public final void setRightEndSecond3(double[] seriesdb) {
		this.seriesdb = seriesdb;
	}

	public final double[] getSeriesdc() {
		return seriesdc;
	}

	public final void setRightEndSecond4(double[] seriesdc) {
		this.seriesdc = seriesdc;
	}

	public final double[] getSeriesdd() {
		return seriesdd;
	}

	public final void setRightEndSecond5(double[] seriesdd) {
		this.seriesdd = seriesdd;
	}

	public final double[] getSeriesde() {
		return seriesde;
	}

	public final void setRightEndSecond6(double[] seriesde) {
		this.seriesde = seriesde;
	}

	public final double[] getSeriesdf() {
		return seriesdf;
	}

	public final void setRightEndSecond7(double[] seriesdf) {
		this.seriesdf = seriesdf;
	}

	public final double[] getSeriesdg() {
		return seriesdg;
	}

	public final void setRightEndSecond8(double[] seriesdg) {
		this.seriesdg = seriesdg;
	}

	public final double[] getSeriesdh() {
		return seriesdh;
	}

	public final void setRightEndSecond9(double[] seriesdh) {
		this.seriesdh = seriesdh;
	}

	public final double[] getSeriesdi() {
		return seriesdi;
	}

	public final void setRightEndSecond10(double[] seriesdi) {
		this.seriesdi = seriesdi;
	}

	public final double[] getSeriesdj() {
		return seriesdj;
	}

	public final void setRightEndFirst2(double[] seriesdj) {
		this.seriesdj = seriesdj;
	}

	public final double[] getSeriesdk() {
		return seriesdk;
	}

	public final void setRightEndFirst3(double[] seriesdk) {
		this.seriesdk = seriesdk;
	}

	public final double[] getSeriesdl() {
		return seriesdl;
	}

	public final void setRightEndFirst4(double[] seriesdl) {
		this.seriesdl = seriesdl;
	}

	public final double[] getSeriesdm() {
		return seriesdm;
	}

	public final void setRightEndFirst5(double[] seriesdm) {
		this.seriesdm = seriesdm;
	}

	public final double[] getSeriesdn() {
		return seriesdn;
	}

	public final void setRightEndFirst6(double[] seriesdn) {
		this.seriesdn = seriesdn;
	}

	public final double[] getSeriesdo() {
		return seriesdo;
	}

	public final void setRightEndFirst7(double[] seriesdo) {
		this.seriesdo = seriesdo;
	}

	public final double[] getSeriesdp() {
		return seriesdp;
	}

	public final void setRightEndFirst8(double[] seriesdp) {
		this.seriesdp = seriesdp;
	}

	public final double[] getSeriesdq() {
		return seriesdq;
	}

	public final void setRightEndFirst9(double[] seriesdq) {
		this.seriesdq = seriesdq;
	}

	public final double[] getSeriesdr() {
		return seriesdr;
	}

	public final void setRightEndFirst10(double[] seriesdr) {
		this.seriesdr = seriesdr;
	}

	public final double[] getSeriesds() {
		return seriesds;
	}

	public final void setRightEndThird1(double[] seriesds) {
		this.seriesds = seriesds;
	}

	public final double[] getSeriesdt() {
		return seriesdt;
	}

	public final void setRightEndThird2(double[] seriesdt) {
		this.seriesdt = seriesdt;
	}

	public final double[] getSeriesdu() {
		return seriesdu;
	}

	public final void setRightEndThird3(double[] seriesdu) {
		this.seriesdu = seriesdu;
	}

	public final double[] getSeriesdv() {
		return seriesdv;
	}

	public final void setRightEndThird4(double[] seriesdv) {
		this.seriesdv = seriesdv;
	}

	public final double[] getSeriesdw() {
		return seriesdw;
	}

	public final void setRightEndThird5(double[] seriesdw) {
		this.seriesdw = seriesdw;
	}

	public final double[] getSeriesdx() {
		return seriesdx;
	}

	public final void setRightEndThird6(double[] seriesdx) {
		this.seriesdx = seriesdx;
	}

	public final double[] getSeriesdy() {
		return seriesdy;
	}

	public final void setRightEndThird7(double[] seriesdy) {
		this.seriesdy = seriesdy;
	}

	public final double[] getSeriesdz() {
		return seriesdz;
	}

	public final void setRightEndThird8(double[] seriesdz) {
		this.seriesdz = seriesdz;
	}

	public final double[] getSeriesdA() {
		return seriesdA;
	}

	public final void setRightEndThird9(double[] seriesdA) {
		this.seriesdA = seriesdA;
	}

	public final double[] getSeriesdB() {
		return seriesdB;
	}

	public final void setRightEndThird10(double[] seriesdB) {
		this.seriesdB = seriesdB;
	}

	/**
	 * getSeriesdC is the reader for setTunnelStart, getSeriesdD for setTunnelEnd, and getSeriesdE
	 * for setTunnelType.
	 */
	public final double[] getSeriesdC() {
		return seriesdC;
	}

	public final void setTunnelStart(double[] seriesdC) {
		this.seriesdC = seriesdC;
	}

	public final double[] getSeriesdD() {
		return seriesdD;
	}

	public final void setTunnelEnd(double[] seriesdD) {
		this.seriesdD = seriesdD;
	}

	public final double[] getSeriesdE() {
		return seriesdE;
	}

	/**
	 * The tunnel type is held in a double array, so each type is carried as a number per entry.
	 */
	public final void setTunnelType(double[] seriesdE) {
		this.seriesdE = seriesdE;
	}

	public final double[] getSeriesdF() {
		return seriesdF;
	}

	/**
	 * Column numbering starts at 3, after the Start, End and Type setters, and runs to Column24 in
	 * seriesea.
	 */
	public final void setTunnelColumn3(double[] seriesdF) {
		this.seriesdF = seriesdF;
	}

	public final double[] getSeriesdG() {
		return seriesdG;
	}

	public final void setTunnelColumn4(double[] seriesdG) {
		this.seriesdG = seriesdG;
	}

	public final double[] getSeriesdH() {
		return seriesdH;
	}

	public final void setTunnelColumn5(double[] seriesdH) {
		this.seriesdH = seriesdH;
	}

	public final double[] getSeriesdI() {
		return seriesdI;
	}

	public final void setTunnelColumn6(double[] seriesdI) {
		this.seriesdI = seriesdI;
	}

	public final double[] getSeriesdJ() {
		return seriesdJ;
	}

	public final void setTunnelColumn7(double[] seriesdJ) {
		this.seriesdJ = seriesdJ;
	}

	public final double[] getSeriesdK() {
		return seriesdK;
	}

	public final void setTunnelColumn8(double[] seriesdK) {
		this.seriesdK = seriesdK;
	}

	public final double[] getSeriesdL() {
		return seriesdL;
	}

	public final void setTunnelColumn9(double[] seriesdL) {
		this.seriesdL = seriesdL;
	}

	public final double[] getSeriesdM() {
		return seriesdM;
	}

	public final void setTunnelColumn10(double[] seriesdM) {
		this.seriesdM = seriesdM;
	}

	public final double[] getSeriesdN() {
		return seriesdN;
	}

	public final void setTunnelColumn11(double[] seriesdN) {
		this.seriesdN = seriesdN;
	}

	public final double[] getSeriesdO() {
		return seriesdO;
	}

	public final void setTunnelColumn12(double[] seriesdO) {
		this.seriesdO = seriesdO;
	}

	public final double[] getSeriesdP() {
		return seriesdP;
	}

	public final void setTunnelColumn13(double[] seriesdP) {
		this.seriesdP = seriesdP;
	}

	public final double[] getSeriesdQ() {
		return seriesdQ;
	}

	public final void setTunnelColumn14(double[] seriesdQ) {
		this.seriesdQ = seriesdQ;
	}

	public final double[] getSeriesdR() {
		return seriesdR;
	}

	public final void setTunnelColumn15(double[] seriesdR) {
		this.seriesdR = seriesdR;
	}

	public final double[] getSeriesdS() {
		return seriesdS;
	}

	public final void setTunnelColumn16(double[] seriesdS) {
		this.seriesdS = seriesdS;
	}

	public final double[] getSeriesdT() {
		return seriesdT;
	}

	public final void setTunnelColumn17(double[] seriesdT) {
		this.seriesdT = seriesdT;
	}

	public final double[] getSeriesdU() {
		return seriesdU;
	}

	public final void setTunnelColumn18(double[] seriesdU) {
		this.seriesdU = seriesdU;
	}

	public final double[] getSeriesdV() {
		return seriesdV;
	}

	public final void setTunnelColumn19(double[] seriesdV) {
		this.seriesdV = seriesdV;
	}

	public final double[] getSeriesdW() {
		return seriesdW;
	}

	public final void setTunnelColumn20(double[] seriesdW) {
		this.seriesdW = seriesdW;
	}

	public final double[] getSeriesdX() {
		return seriesdX;
	}

	public final void setTunnelColumn21(double[] seriesdX) {
		this.seriesdX = seriesdX;
	}

	public final double[] getSeriesdY() {
		return seriesdY;
	}

	public final void setTunnelColumn22(double[] seriesdY) {
		this.seriesdY = seriesdY;
	}

	public final double[] getSeriesdZ() {
		return seriesdZ;
	}

	public final void setTunnelColumn23(double[] seriesdZ) {
		this.seriesdZ = seriesdZ;
	}

	public final double[] getSeriesea() {
		return seriesea;
	}

	public final void setTunnelColumn24(double[] seriesea) {
		this.seriesea = seriesea;
	}

	/**
	 * Android runs onCreate before any activity, service or receiver of the app is created.
	 * Nothing beyond the framework call happens here, so every array keeps its declared initial
	 * size and every string stays null until a setter runs.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
	}
}
