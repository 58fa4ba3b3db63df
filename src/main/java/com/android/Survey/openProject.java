/*
 * Shows the saved survey projects as a list read from a names file in the parameter folder, and a
 * long press on a project builds a menu that opens the editor for one of its parameter sets or
 * asks to delete it. Every menu action first stores the chosen project's folder path in the shared
 * SurveyActivity application object, and only then starts the next activity. selectedIndex links
 * menu creation to menu selection: the position saved on the long press is later used to index a
 * fresh read of the same names file. The static helpers take an openProject instance and write
 * their results into its fields instead of returning them. computeSpiralPoint fills bearingDeg,
 * projectedX and projectedY with a point on a curve whose curvature changes linearly, using
 * Simpson's rule. loadRightExcavation parses the right-side excavation file into the
 * rightStart/rightEnd arrays, shifts station values by the gap table when correction is on, and
 * hands everything to SurveyActivity.
 */
package com.android.Survey;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;

/**
 * Array capacity limits what the helpers can take in: the right-side arrays hold at most 100 file
 * rows, and the gap arrays hold at most 20 entries. The static helpers share these instance fields
 * with the activity, so one instance carries the state between calls.
 */
public class openProject extends Activity{
	private ListView listView;
	private MenuInflater menuInflater;
	private ArrayAdapter projectAdapter;
	String projectDir;
    /**
     * Holds lines.length after loadRightExcavation parses a file whose first line is not empty,
     * and -1 after resetRowCount; a load that finds no file or an empty first line leaves it
     * unchanged. The same value is passed to SurveyActivity.setRightRowCount.
     */
    int rowCount;
    /**
     * Set to true only by enableCorrection and never cleared in this class. While it is true,
     * loadRightExcavation rewrites the rightStartFirst1 and rightEndFirst1 values through the gap
     * table.
     */
    boolean correctionEnabled;
    int pointCount;
    int columnIndex;
    
    /**
     * Output of computeSpiralPoint: the tangent direction in degrees at the end of the integrated
     * length. It is computed in the same units as the start azimuth after angleToDegrees.
     */
    double bearingDeg;
    double distances[] = new double[100];
    double table300Col1[] = new double[300];
    double table300Col2[] = new double[300];
    double table300Col3[] = new double[300];
    double table300Col4[] = new double[300];
    double table300Col5[] = new double[300];
    double table300Col6[] = new double[300];
    double table300Col7[] = new double[300];
    double table300Col8[] = new double[300];
    double table300Col9[] = new double[300];
    double table1000Col1[] = new double[1000];
    double table1000Col2[] = new double[1000];
    double table1000Col3[] = new double[1000];
    double table1000Col4[] = new double[1000];
    double table1000Col5[] = new double[1000];
    double table1000Col6[] = new double[1000];
    
    double table300Col10[] = new double[300];
    double table300Col11[] = new double[300];
    double table300Col12[] = new double[300];
    double table300Col13[] = new double[300];
    double table300Col14[] = new double[300];
    double table300Col15[] = new double[300];
    double table300Col16[] = new double[300];
    double table300Col17[] = new double[300];
    double table300Col18[] = new double[300];
    double table300Col19[] = new double[300];
    double table300Col20[] = new double[300];
    double table300Col21[] = new double[300];
    double table300Col22[] = new double[300];
    double table300Col23[] = new double[300];
    double table300Col24[] = new double[300];
    double table300Col25[] = new double[300];
    double table300Col26[] = new double[300];
    double table300Col27[] = new double[300];
    double table100Col1[] = new double[100];
    double table100Col2[] = new double[100];
    double table100Col3[] = new double[100];
    double table100Col4[] = new double[100];
    double table100Col5[] = new double[100];
    double table100Col6[] = new double[100];
    double table100Col7[] = new double[100];
    double table100Col8[] = new double[100];
    double table100Col9[] = new double[100];
    double table100Col10[] = new double[100];
    double table100Col11[] = new double[100];
    double table100Col12[] = new double[100];
    double table100Col13[] = new double[100];
    double table100Col14[] = new double[100];
    double table100Col15[] = new double[100];
    double table100Col16[] = new double[100];
    double table100Col17[] = new double[100];
    double table100Col18[] = new double[100];
    double table100Col19[] = new double[100];
    double table100Col20[] = new double[100];
    double table100Col21[] = new double[100];
    double table100Col22[] = new double[100];
    double table100Col23[] = new double[100];
    double table100Col24[] = new double[100];
    double table100Col25[] = new double[100];
    double table100Col26[] = new double[100];
    double table100Col27[] = new double[100];
    double table100Col28[] = new double[100];
    double table100Col29[] = new double[100];
    double table100Col30[] = new double[100];
    double table100Col31[] = new double[100];
    double table100Col32[] = new double[100];
    double table100Col33[] = new double[100];
    double table100Col34[] = new double[100];
    double table100Col35[] = new double[100];
    double table100Col36[] = new double[100];
    double table100Col37[] = new double[100];
    double table100Col38[] = new double[100];
    double table100Col39[] = new double[100];
    double table100Col40[] = new double[100];
    double table100Col41[] = new double[100];
    double table100Col42[] = new double[100];
    double table100Col43[] = new double[100];
    double table100Col44[] = new double[100];
    double table100Col45[] = new double[100];
    double table100Col46[] = new double[100];
    double table100Col47[] = new double[100];
    double table100Col48[] = new double[100];
    double table100Col49[] = new double[100];
    double table100Col50[] = new double[100];
    double table100Col51[] = new double[100];
    double table100Col52[] = new double[100];
    double table100Col53[] = new double[100];
    double table100Col54[] = new double[100];
    double table100Col55[] = new double[100];
    double table100Col56[] = new double[100];
    double table100Col57[] = new double[100];
    double table100Col58[] = new double[100];
    double table100Col59[] = new double[100];
    double table100Col60[] = new double[100];
    /**
     * One slot per excavation file row, up to 100 rows. The trailing number is the level from 1 to
     * 10, and First/Second/Third give the position of the value inside that level's triple of
     * start columns.
     */
    double rightStartFirst1[] = new double[100];
    double rightStartSecond1[] = new double[100];
    double rightStartSecond2[] = new double[100];
    double rightStartSecond3[] = new double[100];
    double rightStartSecond4[] = new double[100];
    double rightStartSecond5[] = new double[100];
    double rightStartSecond6[] = new double[100];
    double rightStartSecond7[] = new double[100];
    double rightStartSecond8[] = new double[100];
    double rightStartSecond9[] = new double[100];
    double rightStartSecond10[] = new double[100];
    double rightStartFirst2[] = new double[100];
    double rightStartFirst3[] = new double[100];
    double rightStartFirst4[] = new double[100];
    double rightStartFirst5[] = new double[100];
    double rightStartFirst6[] = new double[100];
    double rightStartFirst7[] = new double[100];
    double rightStartFirst8[] = new double[100];
    double rightStartFirst9[] = new double[100];
    double rightStartFirst10[] = new double[100];
    double rightStartThird1[] = new double[100];
    double rightStartThird2[] = new double[100];
    double rightStartThird3[] = new double[100];
    double rightStartThird4[] = new double[100];
    double rightStartThird5[] = new double[100];
    double rightStartThird6[] = new double[100];
    double rightStartThird7[] = new double[100];
    double rightStartThird8[] = new double[100];
    double rightStartThird9[] = new double[100];
    double rightStartThird10[] = new double[100];
    double table100Col61[] = new double[100];
    double table100Col62[] = new double[100];
    double table100Col63[] = new double[100];
    double table100Col64[] = new double[100];
    double table100Col65[] = new double[100];
    double table100Col66[] = new double[100];
    double table100Col67[] = new double[100];
    double table100Col68[] = new double[100];
    double table100Col69[] = new double[100];
    double table100Col70[] = new double[100];
    double table100Col71[] = new double[100];
    double table100Col72[] = new double[100];
    double table100Col73[] = new double[100];
    double table100Col74[] = new double[100];
    double table100Col75[] = new double[100];
    double table100Col76[] = new double[100];
    double table100Col77[] = new double[100];
    double table100Col78[] = new double[100];
    double table100Col79[] = new double[100];
    double table100Col80[] = new double[100];
    double table100Col81[] = new double[100];
    double table100Col82[] = new double[100];
    double table100Col83[] = new double[100];
    double table100Col84[] = new double[100];
    double table100Col85[] = new double[100];
    double table100Col86[] = new double[100];
    double table100Col87[] = new double[100];
    double table100Col88[] = new double[100];
    double table100Col89[] = new double[100];
    double table100Col90[] = new double[100];
    double table100Col91[] = new double[100];
    double table100Col92[] = new double[100];
    double table100Col93[] = new double[100];
    double table100Col94[] = new double[100];
    double table100Col95[] = new double[100];
    double table100Col96[] = new double[100];
    double table100Col97[] = new double[100];
    double table100Col98[] = new double[100];
    double table100Col99[] = new double[100];
    double table100Col100[] = new double[100];
    double table100Col101[] = new double[100];
    double table100Col102[] = new double[100];
    double table100Col103[] = new double[100];
    double table100Col104[] = new double[100];
    double table100Col105[] = new double[100];
    double table100Col106[] = new double[100];
    double table100Col107[] = new double[100];
    double table100Col108[] = new double[100];
    double table100Col109[] = new double[100];
    double table100Col110[] = new double[100];
    double table100Col111[] = new double[100];
    double table100Col112[] = new double[100];
    double table100Col113[] = new double[100];
    double table100Col114[] = new double[100];
    double table100Col115[] = new double[100];
    double table100Col116[] = new double[100];
    double table100Col117[] = new double[100];
    double table100Col118[] = new double[100];
    double table100Col119[] = new double[100];
    double table100Col120[] = new double[100];
    /**
     * Same layout as the rightStart arrays, filled from the end block of columns. For a given
     * levelCount, that block begins at column 3 * levelCount.
     */
    double rightEndFirst1[] = new double[100];
    double rightEndSecond1[] = new double[100];
    double rightEndSecond2[] = new double[100];
    double rightEndSecond3[] = new double[100];
    double rightEndSecond4[] = new double[100];
    double rightEndSecond5[] = new double[100];
    double rightEndSecond6[] = new double[100];
    double rightEndSecond7[] = new double[100];
    double rightEndSecond8[] = new double[100];
    double rightEndSecond9[] = new double[100];
    double rightEndSecond10[] = new double[100];
    double rightEndFirst2[] = new double[100];
    double rightEndFirst3[] = new double[100];
    double rightEndFirst4[] = new double[100];
    double rightEndFirst5[] = new double[100];
    double rightEndFirst6[] = new double[100];
    double rightEndFirst7[] = new double[100];
    double rightEndFirst8[] = new double[100];
    double rightEndFirst9[] = new double[100];
    double rightEndFirst10[] = new double[100];
    double rightEndThird1[] = new double[100];
    double rightEndThird2[] = new double[100];
    double rightEndThird3[] = new double[100];
    double rightEndThird4[] = new double[100];
    double rightEndThird5[] = new double[100];
    double rightEndThird6[] = new double[100];
    double rightEndThird7[] = new double[100];
    double rightEndThird8[] = new double[100];
    double rightEndThird9[] = new double[100];
    double rightEndThird10[] = new double[100];
    double table30Col1[] = new double[30];
    double table30Col2[] = new double[30];
    double table30Col3[] = new double[30];
    double table30Col4[] = new double[30];
    double table30Col5[] = new double[30];
    double table30Col6[] = new double[30];
    double table30Col7[] = new double[30];
    double table30Col8[] = new double[30];
    double table30Col9[] = new double[30];
    double table30Col10[] = new double[30];
    double table30Col11[] = new double[30];
    double table30Col12[] = new double[30];
    double table30Col13[] = new double[30];
    double table30Col14[] = new double[30];
    double table30Col15[] = new double[30];
    double table30Col16[] = new double[30];
    double table30Col17[] = new double[30];
    double table30Col18[] = new double[30];
    double table30Col19[] = new double[30];
    double table30Col20[] = new double[30];
    double table30Col21[] = new double[30];
    double table30Col22[] = new double[30];
    double table30Col23[] = new double[30];
    double table30Col24[] = new double[30];
    double table30Col25[] = new double[30];
    /**
     * List position of the project that was long-pressed. onCreateContextMenu stores it, and
     * onContextItemSelected reads it back to pick a line of the names file, so both methods must
     * read the same unchanged file.
     */
    int selectedIndex;
    /**
     * The Application object cast to SurveyActivity. It supplies file reading, path and
     * line-replacement helpers and holds the current project path, and the loaded right-side
     * arrays are handed to its setters.
     */
    SurveyActivity surveyApp;
    String lineName;
    String lineFile;
    String names[] = new String[100];
    /**
     * Outputs of computeSpiralPoint, rounded to three decimals. While the integration runs, the
     * same two fields also serve as the running sums over the odd nodes.
     */
    double projectedX;
    double projectedY;
    double sideAngles[] = new double[100];
    int stationIndex;
    int segmentIndex;
    /**
     * Chooses the column layout for each excavation row. Values 1 to 10 read 6 * levelCount
     * columns; any other value leaves the arrays untouched.
     */
    int levelCount;
    int sectionIndex;
    int groupIndex;
    int pageIndex;
    /**
     * Used as the index of the last gap, because the gap loops run from 0 up to and including
     * gapCount. gapCount + 1 entries are therefore read, which keeps it at 19 or below for the
     * 20-slot arrays.
     */
    int gapCount;
    int offsetIndex;
    /**
     * A gap covers stations strictly between gapStart and gapEnd. gapOffset is subtracted from
     * stations that lie past it, as described at the shift rule in loadRightExcavation.
     */
    double gapStart[] = new double[20];
    double gapEnd[] = new double[20];
    double gapOffset[] = new double[20];
    double table20Col1[] = new double[20];
    double table20Col2[] = new double[20];
    int projectType;
    /**
     * Number of odd Simpson nodes. The integrated length is split into 2 * 96 = 192 equal pieces,
     * which gives 96 odd and 95 interior even nodes.
     */
    int sampleCount=96;
    int sampleIndex;

    //曲率线性变化时，用辛普森法积分求点的坐标及切线方位角
    static void computeSpiralPoint(openProject project, double distance, double startCurvature,
            double endCurvature, double startAzimuth, double startX, double startY, double spiralLength) {
        // node counts the odd nodes down from sampleCount to 1 as a double, and the loop ends once
        // it reaches 0. The method integrates cos and sin of the heading over the given distance,
        // where the heading at arc length s is the start azimuth plus startCurvature * s +
        // (endCurvature - startCurvature) * s * s / (2 * spiralLength) radians. It adds startX and
        // startY to the two integrals and returns nothing; results go into fields.
        double node = project.sampleCount;
        // Curvature gained over the integrated distance, found by linear interpolation along
        // spiralLength. Example: start 0, end 0.002, spiralLength 100 and distance 50 give (0.002
        // - 0) / 100 * 50 = 0.001.
        double curvatureChange = (endCurvature - startCurvature) / spiralLength * distance;
        // The end heading is (2 * startCurvature + curvatureChange) * distance / 2 radians, and
        // multiplying by 90 / PI instead of 180 / PI folds in the halving. With the numbers above:
        // 0.001 * 50 * 90 / PI ≈ 1.432 degrees, which matches 0.025 rad. The angleToDegrees result
        // is treated as degrees, because it is added to degree values and later multiplied by PI /
        // 180.
        project.bearingDeg = project.surveyApp.angleToDegrees(startAzimuth)
                + (2.0 * startCurvature + curvatureChange) * distance * 90.0 / Math.PI;
        // These fields accumulate the odd-node sums, so they must start at zero on every call.
        // Otherwise a value from the previous call would enter the weighted total.
        project.projectedX = 0.0;
        project.projectedY = 0.0;
        double sumCos = 0.0;
        double sumSin = 0.0;
        //奇数节点
        for (; node > 0.0; node -= 1.0) {
            // For odd node t = (2 * node - 1) / (2 * sampleCount) of the distance, the bracket
            // expands to startCurvature * distance * t + curvatureChange * distance * t * t / 2
            // radians, which is the heading change at s = t * distance. The value is converted to
            // degrees, added to the azimuth and converted back to radians. Example: node = 96
            // gives t = 191 / 192.
            project.projectedX += Math.cos((project.surveyApp.angleToDegrees(startAzimuth)
                    + ((2.0 * node - 1.0) * curvatureChange / (project.sampleCount * 2) + 2.0 * startCurvature)
                    * (distance / 2.0) * (2.0 * node - 1.0) / (project.sampleCount * 2) * 180.0 / Math.PI)
                    * Math.PI / 180.0);
            // Must keep exactly the same angle expression as the cosine line above. The two sums
            // are paired into one point, so a change to only one of them would move the point off
            // the curve.
            project.projectedY += Math.sin((project.surveyApp.angleToDegrees(startAzimuth)
                    + ((2.0 * node - 1.0) * curvatureChange / (project.sampleCount * 2) + 2.0 * startCurvature)
                    * (distance / 2.0) * (2.0 * node - 1.0) / (project.sampleCount * 2) * 180.0 / Math.PI)
                    * Math.PI / 180.0);
        }
        //偶数节点
        for (double evenNode = project.sampleCount - 1; evenNode > 0.0; evenNode -= 1.0) {
            // Even interior nodes sit at t = evenNode / sampleCount, so evenNode 95 down to 1
            // covers node positions 190, 188, … 2 of the 192 pieces. The two end nodes are left
            // out here because they are added separately with weight 1.
            sumCos += Math.cos((project.surveyApp.angleToDegrees(startAzimuth)
                    + (curvatureChange * evenNode / project.sampleCount + 2.0 * startCurvature)
                    * (distance / 2.0) * (evenNode / project.sampleCount) * 180.0 / Math.PI)
                    * Math.PI / 180.0);
            // Sine counterpart of the even-node sum. Its angle expression must stay identical to
            // the cosine line above.
            sumSin += Math.sin((project.surveyApp.angleToDegrees(startAzimuth)
                    + (curvatureChange * evenNode / project.sampleCount + 2.0 * startCurvature)
                    * (distance / 2.0) * (evenNode / project.sampleCount) * 180.0 / Math.PI)
                    * Math.PI / 180.0);
        }
        // Simpson weight h / 3 with h = distance / (2 * sampleCount), which is distance / 576 for
        // 96 samples. Example: distance 57.6 gives a weight of 0.1.
        double weightX = distance / (project.sampleCount * 6);
        // Composite Simpson sum: f(start) + 4 * odd sum + 2 * even sum + f(end), where f(start)
        // uses the start azimuth and f(end) uses bearingDeg. Check with zero curvature: every term
        // is cos a, the weights add up to 1 + 4 * 96 + 2 * 95 + 1 = 576, and so X = startX +
        // distance * cos a.
        project.projectedX = (sumCos * 2.0 + (Math.cos(project.surveyApp.angleToDegrees(startAzimuth) * Math.PI / 180.0)
                + 4.0 * project.projectedX) + Math.cos(project.bearingDeg * Math.PI / 180.0)) * weightX + startX;
        // Same weight as for X, computed again for the sine sum.
        double weightY = distance / (project.sampleCount * 6);
        // Sine form of the Simpson sum, giving the Y offset added to startY. It uses the same
        // end-point terms as X.
        project.projectedY = (sumSin * 2.0 + (Math.sin(project.surveyApp.angleToDegrees(startAzimuth) * Math.PI / 180.0)
                + 4.0 * project.projectedY) + Math.sin(project.bearingDeg * Math.PI / 180.0)) * weightY + startY;
        //保留三位小数
        project.projectedX = Math.floor((project.projectedX + 0.0005) * 1000.0) / 1000.0;
        project.projectedY = Math.floor((project.projectedY + 0.0005) * 1000.0) / 1000.0;
    }

    /**
     * Lets a caller tell whether the next loadRightExcavation call parsed anything: a call that
     * finds no file or an empty first line leaves the value at -1.
     */
    static void resetRowCount(openProject project) {
        project.rowCount = -1;
    }

    /**
     * Must be called before loadRightExcavation for the gap correction to apply to that load.
     * Nothing in this class turns the flag off again.
     */
    static void enableCorrection(openProject project) {
        project.correctionEnabled = true;
    }

    //读取右幅挖方参数文件，按断链修正桩号后交给SurveyActivity保存
    static void loadRightExcavation(openProject project) {
        // The file is looked up inside the current project folder returned by getProjectName. If
        // the file is missing, the method does nothing at all and no setter is called.
        if (new File(project.surveyApp.getProjectName() + "/右幅挖方参数.txt").exists()) {
            // Read as GB2312 and split on newlines. An empty file gives one empty element, which
            // the next test catches. A trailing newline adds no row, because split drops trailing
            // empty strings.
            String lines[] = project.surveyApp.readFile("GB2312",
                    project.surveyApp.getProjectName() + "/右幅挖方参数.txt").split("\n");
            if (!lines[0].equals("")) {
                // Row i of the file goes to index i of every array, so a file with more than 100
                // lines throws ArrayIndexOutOfBoundsException.
                project.rowCount = lines.length;
                for (int i = 0; i < project.rowCount; i++) {
                    // Each row has 3 * levelCount start values followed by 3 * levelCount end
                    // values, and each triple fills First_k, Second_k and Third_k of level k. A
                    // short row throws ArrayIndexOutOfBoundsException, a non-numeric field throws
                    // NumberFormatException, and extra columns are ignored.
                    String cols[] = lines[i].split(",");
                    // Any levelCount outside 1 to 10 falls to default and parses nothing. rowCount
                    // is still set and every array is still passed on as it stands.
                    switch (project.levelCount) {
                        // Example for one level, row "a,b,c,d,e,f": a, b and c fill the start
                        // triple, and d, e and f fill the end triple.
                        case 1:
                            project.rightStartFirst1[i] = Double.parseDouble(cols[0]);
                            project.rightStartSecond1[i] = Double.parseDouble(cols[1]);
                            project.rightStartThird1[i] = Double.parseDouble(cols[2]);
                            project.rightEndFirst1[i] = Double.parseDouble(cols[3]);
                            project.rightEndSecond1[i] = Double.parseDouble(cols[4]);
                            project.rightEndThird1[i] = Double.parseDouble(cols[5]);
                            break;
                        // General rule: the start triple of level k begins at column 3 * (k - 1),
                        // and the end triple at 3 * levelCount + 3 * (k - 1). For levelCount 2 and
                        // level 2 that gives start column 3 and end column 6 + 3 = 9, as read
                        // here.
                        case 2:
                            project.rightStartFirst1[i] = Double.parseDouble(cols[0]);
                            project.rightStartSecond1[i] = Double.parseDouble(cols[1]);
                            project.rightStartThird1[i] = Double.parseDouble(cols[2]);
                            project.rightStartFirst2[i] = Double.parseDouble(cols[3]);
                            project.rightStartSecond2[i] = Double.parseDouble(cols[4]);
                            project.rightStartThird2[i] = Double.parseDouble(cols[5]);
                            project.rightEndFirst1[i] = Double.parseDouble(cols[6]);
                            project.rightEndSecond1[i] = Double.parseDouble(cols[7]);
                            project.rightEndThird1[i] = Double.parseDouble(cols[8]);
                            project.rightEndFirst2[i] = Double.parseDouble(cols[9]);
                            project.rightEndSecond2[i] = Double.parseDouble(cols[10]);
                            project.rightEndThird2[i] = Double.parseDouble(cols[11]);
                            break;
                        case 3:
                            project.rightStartFirst1[i] = Double.parseDouble(cols[0]);
                            project.rightStartSecond1[i] = Double.parseDouble(cols[1]);
                            project.rightStartThird1[i] = Double.parseDouble(cols[2]);
                            project.rightStartFirst2[i] = Double.parseDouble(cols[3]);
                            project.rightStartSecond2[i] = Double.parseDouble(cols[4]);
                            project.rightStartThird2[i] = Double.parseDouble(cols[5]);
                            project.rightStartFirst3[i] = Double.parseDouble(cols[6]);
                            project.rightStartSecond3[i] = Double.parseDouble(cols[7]);
                            project.rightStartThird3[i] = Double.parseDouble(cols[8]);
                            project.rightEndFirst1[i] = Double.parseDouble(cols[9]);
                            project.rightEndSecond1[i] = Double.parseDouble(cols[10]);
                            project.rightEndThird1[i] = Double.parseDouble(cols[11]);
                            project.rightEndFirst2[i] = Double.parseDouble(cols[12]);
                            project.rightEndSecond2[i] = Double.parseDouble(cols[13]);
                            project.rightEndThird2[i] = Double.parseDouble(cols[14]);
                            project.rightEndFirst3[i] = Double.parseDouble(cols[15]);
                            project.rightEndSecond3[i] = Double.parseDouble(cols[16]);
                            project.rightEndThird3[i] = Double.parseDouble(cols[17]);
                            break;
                        case 4:
                            project.rightStartFirst1[i] = Double.parseDouble(cols[0]);
                            project.rightStartSecond1[i] = Double.parseDouble(cols[1]);
                            project.rightStartThird1[i] = Double.parseDouble(cols[2]);
                            project.rightStartFirst2[i] = Double.parseDouble(cols[3]);
                            project.rightStartSecond2[i] = Double.parseDouble(cols[4]);
                            project.rightStartThird2[i] = Double.parseDouble(cols[5]);
                            project.rightStartFirst3[i] = Double.parseDouble(cols[6]);
                            project.rightStartSecond3[i] = Double.parseDouble(cols[7]);
                            project.rightStartThird3[i] = Double.parseDouble(cols[8]);
                            project.rightStartFirst4[i] = Double.parseDouble(cols[9]);
                            project.rightStartSecond4[i] = Double.parseDouble(cols[10]);
                            project.rightStartThird4[i] = Double.parseDouble(cols[11]);
                            project.rightEndFirst1[i] = Double.parseDouble(cols[12]);
                            project.rightEndSecond1[i] = Double.parseDouble(cols[13]);
                            project.rightEndThird1[i] = Double.parseDouble(cols[14]);
                            project.rightEndFirst2[i] = Double.parseDouble(cols[15]);
                            project.rightEndSecond2[i] = Double.parseDouble(cols[16]);
                            project.rightEndThird2[i] = Double.parseDouble(cols[17]);
                            project.rightEndFirst3[i] = Double.parseDouble(cols[18]);
                            project.rightEndSecond3[i] = Double.parseDouble(cols[19]);
                            project.rightEndThird3[i] = Double.parseDouble(cols[20]);
                            project.rightEndFirst4[i] = Double.parseDouble(cols[21]);
                            project.rightEndSecond4[i] = Double.parseDouble(cols[22]);
                            project.rightEndThird4[i] = Double.parseDouble(cols[23]);
                            break;
                        case 5:
                            project.rightStartFirst1[i] = Double.parseDouble(cols[0]);
                            project.rightStartSecond1[i] = Double.parseDouble(cols[1]);
                            project.rightStartThird1[i] = Double.parseDouble(cols[2]);
                            project.rightStartFirst2[i] = Double.parseDouble(cols[3]);
                            project.rightStartSecond2[i] = Double.parseDouble(cols[4]);
                            project.rightStartThird2[i] = Double.parseDouble(cols[5]);
                            project.rightStartFirst3[i] = Double.parseDouble(cols[6]);
                            project.rightStartSecond3[i] = Double.parseDouble(cols[7]);
                            project.rightStartThird3[i] = Double.parseDouble(cols[8]);
                            project.rightStartFirst4[i] = Double.parseDouble(cols[9]);
                            project.rightStartSecond4[i] = Double.parseDouble(cols[10]);
                            project.rightStartThird4[i] = Double.parseDouble(cols[11]);
                            project.rightStartFirst5[i] = Double.parseDouble(cols[12]);
                            project.rightStartSecond5[i] = Double.parseDouble(cols[13]);
                            project.rightStartThird5[i] = Double.parseDouble(cols[14]);
                            project.rightEndFirst1[i] = Double.parseDouble(cols[15]);
                            project.rightEndSecond1[i] = Double.parseDouble(cols[16]);
                            project.rightEndThird1[i] = Double.parseDouble(cols[17]);
                            project.rightEndFirst2[i] = Double.parseDouble(cols[18]);
                            project.rightEndSecond2[i] = Double.parseDouble(cols[19]);
                            project.rightEndThird2[i] = Double.parseDouble(cols[20]);
                            project.rightEndFirst3[i] = Double.parseDouble(cols[21]);
                            project.rightEndSecond3[i] = Double.parseDouble(cols[22]);
                            project.rightEndThird3[i] = Double.parseDouble(cols[23]);
                            project.rightEndFirst4[i] = Double.parseDouble(cols[24]);
                            project.rightEndSecond4[i] = Double.parseDouble(cols[25]);
                            project.rightEndThird4[i] = Double.parseDouble(cols[26]);
                            project.rightEndFirst5[i] = Double.parseDouble(cols[27]);
                            project.rightEndSecond5[i] = Double.parseDouble(cols[28]);
                            project.rightEndThird5[i] = Double.parseDouble(cols[29]);
                            break;
                        case 6:
                            project.rightStartFirst1[i] = Double.parseDouble(cols[0]);
                            project.rightStartSecond1[i] = Double.parseDouble(cols[1]);
                            project.rightStartThird1[i] = Double.parseDouble(cols[2]);
                            project.rightStartFirst2[i] = Double.parseDouble(cols[3]);
                            project.rightStartSecond2[i] = Double.parseDouble(cols[4]);
                            project.rightStartThird2[i] = Double.parseDouble(cols[5]);
                            project.rightStartFirst3[i] = Double.parseDouble(cols[6]);
                            project.rightStartSecond3[i] = Double.parseDouble(cols[7]);
                            project.rightStartThird3[i] = Double.parseDouble(cols[8]);
                            project.rightStartFirst4[i] = Double.parseDouble(cols[9]);
                            project.rightStartSecond4[i] = Double.parseDouble(cols[10]);
                            project.rightStartThird4[i] = Double.parseDouble(cols[11]);
                            project.rightStartFirst5[i] = Double.parseDouble(cols[12]);
                            project.rightStartSecond5[i] = Double.parseDouble(cols[13]);
                            project.rightStartThird5[i] = Double.parseDouble(cols[14]);
                            project.rightStartFirst6[i] = Double.parseDouble(cols[15]);
                            project.rightStartSecond6[i] = Double.parseDouble(cols[16]);
                            project.rightStartThird6[i] = Double.parseDouble(cols[17]);
                            project.rightEndFirst1[i] = Double.parseDouble(cols[18]);
                            project.rightEndSecond1[i] = Double.parseDouble(cols[19]);
                            project.rightEndThird1[i] = Double.parseDouble(cols[20]);
                            project.rightEndFirst2[i] = Double.parseDouble(cols[21]);
                            project.rightEndSecond2[i] = Double.parseDouble(cols[22]);
                            project.rightEndThird2[i] = Double.parseDouble(cols[23]);
                            project.rightEndFirst3[i] = Double.parseDouble(cols[24]);
                            project.rightEndSecond3[i] = Double.parseDouble(cols[25]);
                            project.rightEndThird3[i] = Double.parseDouble(cols[26]);
                            project.rightEndFirst4[i] = Double.parseDouble(cols[27]);
                            project.rightEndSecond4[i] = Double.parseDouble(cols[28]);
                            project.rightEndThird4[i] = Double.parseDouble(cols[29]);
                            project.rightEndFirst5[i] = Double.parseDouble(cols[30]);
                            project.rightEndSecond5[i] = Double.parseDouble(cols[31]);
                            project.rightEndThird5[i] = Double.parseDouble(cols[32]);
                            project.rightEndFirst6[i] = Double.parseDouble(cols[33]);
                            project.rightEndSecond6[i] = Double.parseDouble(cols[34]);
                            project.rightEndThird6[i] = Double.parseDouble(cols[35]);
                            break;
                        case 7:
                            project.rightStartFirst1[i] = Double.parseDouble(cols[0]);
                            project.rightStartSecond1[i] = Double.parseDouble(cols[1]);
                            project.rightStartThird1[i] = Double.parseDouble(cols[2]);
                            project.rightStartFirst2[i] = Double.parseDouble(cols[3]);
                            project.rightStartSecond2[i] = Double.parseDouble(cols[4]);
                            project.rightStartThird2[i] = Double.parseDouble(cols[5]);
                            project.rightStartFirst3[i] = Double.parseDouble(cols[6]);
                            project.rightStartSecond3[i] = Double.parseDouble(cols[7]);
                            project.rightStartThird3[i] = Double.parseDouble(cols[8]);
                            project.rightStartFirst4[i] = Double.parseDouble(cols[9]);
                            project.rightStartSecond4[i] = Double.parseDouble(cols[10]);
                            project.rightStartThird4[i] = Double.parseDouble(cols[11]);
                            project.rightStartFirst5[i] = Double.parseDouble(cols[12]);
                            project.rightStartSecond5[i] = Double.parseDouble(cols[13]);
                            project.rightStartThird5[i] = Double.parseDouble(cols[14]);
                            project.rightStartFirst6[i] = Double.parseDouble(cols[15]);
                            project.rightStartSecond6[i] = Double.parseDouble(cols[16]);
                            project.rightStartThird6[i] = Double.parseDouble(cols[17]);
                            project.rightStartFirst7[i] = Double.parseDouble(cols[18]);
                            project.rightStartSecond7[i] = Double.parseDouble(cols[19]);
                            project.rightStartThird7[i] = Double.parseDouble(cols[20]);
                            project.rightEndFirst1[i] = Double.parseDouble(cols[21]);
                            project.rightEndSecond1[i] = Double.parseDouble(cols[22]);
                            project.rightEndThird1[i] = Double.parseDouble(cols[23]);
                            project.rightEndFirst2[i] = Double.parseDouble(cols[24]);
                            project.rightEndSecond2[i] = Double.parseDouble(cols[25]);
                            project.rightEndThird2[i] = Double.parseDouble(cols[26]);
                            project.rightEndFirst3[i] = Double.parseDouble(cols[27]);
                            project.rightEndSecond3[i] = Double.parseDouble(cols[28]);
                            project.rightEndThird3[i] = Double.parseDouble(cols[29]);
                            project.rightEndFirst4[i] = Double.parseDouble(cols[30]);
                            project.rightEndSecond4[i] = Double.parseDouble(cols[31]);
                            project.rightEndThird4[i] = Double.parseDouble(cols[32]);
                            project.rightEndFirst5[i] = Double.parseDouble(cols[33]);
                            project.rightEndSecond5[i] = Double.parseDouble(cols[34]);
                            project.rightEndThird5[i] = Double.parseDouble(cols[35]);
                            project.rightEndFirst6[i] = Double.parseDouble(cols[36]);
                            project.rightEndSecond6[i] = Double.parseDouble(cols[37]);
                            project.rightEndThird6[i] = Double.parseDouble(cols[38]);
                            project.rightEndFirst7[i] = Double.parseDouble(cols[39]);
                            project.rightEndSecond7[i] = Double.parseDouble(cols[40]);
                            project.rightEndThird7[i] = Double.parseDouble(cols[41]);
                            break;
                        case 8:
                            project.rightStartFirst1[i] = Double.parseDouble(cols[0]);
                            project.rightStartSecond1[i] = Double.parseDouble(cols[1]);
                            project.rightStartThird1[i] = Double.parseDouble(cols[2]);
                            project.rightStartFirst2[i] = Double.parseDouble(cols[3]);
                            project.rightStartSecond2[i] = Double.parseDouble(cols[4]);
                            project.rightStartThird2[i] = Double.parseDouble(cols[5]);
                            project.rightStartFirst3[i] = Double.parseDouble(cols[6]);
                            project.rightStartSecond3[i] = Double.parseDouble(cols[7]);
                            project.rightStartThird3[i] = Double.parseDouble(cols[8]);
                            project.rightStartFirst4[i] = Double.parseDouble(cols[9]);
                            project.rightStartSecond4[i] = Double.parseDouble(cols[10]);
                            project.rightStartThird4[i] = Double.parseDouble(cols[11]);
                            project.rightStartFirst5[i] = Double.parseDouble(cols[12]);
                            project.rightStartSecond5[i] = Double.parseDouble(cols[13]);
                            project.rightStartThird5[i] = Double.parseDouble(cols[14]);
                            project.rightStartFirst6[i] = Double.parseDouble(cols[15]);
                            project.rightStartSecond6[i] = Double.parseDouble(cols[16]);
                            project.rightStartThird6[i] = Double.parseDouble(cols[17]);
                            project.rightStartFirst7[i] = Double.parseDouble(cols[18]);
                            project.rightStartSecond7[i] = Double.parseDouble(cols[19]);
                            project.rightStartThird7[i] = Double.parseDouble(cols[20]);
                            project.rightStartFirst8[i] = Double.parseDouble(cols[21]);
                            project.rightStartSecond8[i] = Double.parseDouble(cols[22]);
                            project.rightStartThird8[i] = Double.parseDouble(cols[23]);
                            project.rightEndFirst1[i] = Double.parseDouble(cols[24]);
                            project.rightEndSecond1[i] = Double.parseDouble(cols[25]);
                            project.rightEndThird1[i] = Double.parseDouble(cols[26]);
                            project.rightEndFirst2[i] = Double.parseDouble(cols[27]);
                            project.rightEndSecond2[i] = Double.parseDouble(cols[28]);
                            project.rightEndThird2[i] = Double.parseDouble(cols[29]);
                            project.rightEndFirst3[i] = Double.parseDouble(cols[30]);
                            project.rightEndSecond3[i] = Double.parseDouble(cols[31]);
                            project.rightEndThird3[i] = Double.parseDouble(cols[32]);
                            project.rightEndFirst4[i] = Double.parseDouble(cols[33]);
                            project.rightEndSecond4[i] = Double.parseDouble(cols[34]);
                            project.rightEndThird4[i] = Double.parseDouble(cols[35]);
                            project.rightEndFirst5[i] = Double.parseDouble(cols[36]);
                            project.rightEndSecond5[i] = Double.parseDouble(cols[37]);
                            project.rightEndThird5[i] = Double.parseDouble(cols[38]);
                            project.rightEndFirst6[i] = Double.parseDouble(cols[39]);
                            project.rightEndSecond6[i] = Double.parseDouble(cols[40]);
                            project.rightEndThird6[i] = Double.parseDouble(cols[41]);
                            project.rightEndFirst7[i] = Double.parseDouble(cols[42]);
                            project.rightEndSecond7[i] = Double.parseDouble(cols[43]);
                            project.rightEndThird7[i] = Double.parseDouble(cols[44]);
                            project.rightEndFirst8[i] = Double.parseDouble(cols[45]);
                            project.rightEndSecond8[i] = Double.parseDouble(cols[46]);
                            project.rightEndThird8[i] = Double.parseDouble(cols[47]);
                            break;
                        case 9:
                            project.rightStartFirst1[i] = Double.parseDouble(cols[0]);
                            project.rightStartSecond1[i] = Double.parseDouble(cols[1]);
                            project.rightStartThird1[i] = Double.parseDouble(cols[2]);
                            project.rightStartFirst2[i] = Double.parseDouble(cols[3]);
                            project.rightStartSecond2[i] = Double.parseDouble(cols[4]);
                            project.rightStartThird2[i] = Double.parseDouble(cols[5]);
                            project.rightStartFirst3[i] = Double.parseDouble(cols[6]);
                            project.rightStartSecond3[i] = Double.parseDouble(cols[7]);
                            project.rightStartThird3[i] = Double.parseDouble(cols[8]);
                            project.rightStartFirst4[i] = Double.parseDouble(cols[9]);
                            project.rightStartSecond4[i] = Double.parseDouble(cols[10]);
                            project.rightStartThird4[i] = Double.parseDouble(cols[11]);
                            project.rightStartFirst5[i] = Double.parseDouble(cols[12]);
                            project.rightStartSecond5[i] = Double.parseDouble(cols[13]);
                            project.rightStartThird5[i] = Double.parseDouble(cols[14]);
                            project.rightStartFirst6[i] = Double.parseDouble(cols[15]);
                            project.rightStartSecond6[i] = Double.parseDouble(cols[16]);
                            project.rightStartThird6[i] = Double.parseDouble(cols[17]);
                            project.rightStartFirst7[i] = Double.parseDouble(cols[18]);
                            project.rightStartSecond7[i] = Double.parseDouble(cols[19]);
                            project.rightStartThird7[i] = Double.parseDouble(cols[20]);
                            project.rightStartFirst8[i] = Double.parseDouble(cols[21]);
                            project.rightStartSecond8[i] = Double.parseDouble(cols[22]);
                            project.rightStartThird8[i] = Double.parseDouble(cols[23]);
                            project.rightStartFirst9[i] = Double.parseDouble(cols[24]);
                            project.rightStartSecond9[i] = Double.parseDouble(cols[25]);
                            project.rightStartThird9[i] = Double.parseDouble(cols[26]);
                            project.rightEndFirst1[i] = Double.parseDouble(cols[27]);
                            project.rightEndSecond1[i] = Double.parseDouble(cols[28]);
                            project.rightEndThird1[i] = Double.parseDouble(cols[29]);
                            project.rightEndFirst2[i] = Double.parseDouble(cols[30]);
                            project.rightEndSecond2[i] = Double.parseDouble(cols[31]);
                            project.rightEndThird2[i] = Double.parseDouble(cols[32]);
                            project.rightEndFirst3[i] = Double.parseDouble(cols[33]);
                            project.rightEndSecond3[i] = Double.parseDouble(cols[34]);
                            project.rightEndThird3[i] = Double.parseDouble(cols[35]);
                            project.rightEndFirst4[i] = Double.parseDouble(cols[36]);
                            project.rightEndSecond4[i] = Double.parseDouble(cols[37]);
                            project.rightEndThird4[i] = Double.parseDouble(cols[38]);
                            project.rightEndFirst5[i] = Double.parseDouble(cols[39]);
                            project.rightEndSecond5[i] = Double.parseDouble(cols[40]);
                            project.rightEndThird5[i] = Double.parseDouble(cols[41]);
                            project.rightEndFirst6[i] = Double.parseDouble(cols[42]);
                            project.rightEndSecond6[i] = Double.parseDouble(cols[43]);
                            project.rightEndThird6[i] = Double.parseDouble(cols[44]);
                            project.rightEndFirst7[i] = Double.parseDouble(cols[45]);
                            project.rightEndSecond7[i] = Double.parseDouble(cols[46]);
                            project.rightEndThird7[i] = Double.parseDouble(cols[47]);
                            project.rightEndFirst8[i] = Double.parseDouble(cols[48]);
                            project.rightEndSecond8[i] = Double.parseDouble(cols[49]);
                            project.rightEndThird8[i] = Double.parseDouble(cols[50]);
                            project.rightEndFirst9[i] = Double.parseDouble(cols[51]);
                            project.rightEndSecond9[i] = Double.parseDouble(cols[52]);
                            project.rightEndThird9[i] = Double.parseDouble(cols[53]);
                            break;
                        // Ten levels use 60 columns: start triples in columns 0 to 29 and end
                        // triples in columns 30 to 59.
                        case 10:
                            project.rightStartFirst1[i] = Double.parseDouble(cols[0]);
                            project.rightStartSecond1[i] = Double.parseDouble(cols[1]);
                            project.rightStartThird1[i] = Double.parseDouble(cols[2]);
                            project.rightStartFirst2[i] = Double.parseDouble(cols[3]);
                            project.rightStartSecond2[i] = Double.parseDouble(cols[4]);
                            project.rightStartThird2[i] = Double.parseDouble(cols[5]);
                            project.rightStartFirst3[i] = Double.parseDouble(cols[6]);
                            project.rightStartSecond3[i] = Double.parseDouble(cols[7]);
                            project.rightStartThird3[i] = Double.parseDouble(cols[8]);
                            project.rightStartFirst4[i] = Double.parseDouble(cols[9]);
                            project.rightStartSecond4[i] = Double.parseDouble(cols[10]);
                            project.rightStartThird4[i] = Double.parseDouble(cols[11]);
                            project.rightStartFirst5[i] = Double.parseDouble(cols[12]);
                            project.rightStartSecond5[i] = Double.parseDouble(cols[13]);
                            project.rightStartThird5[i] = Double.parseDouble(cols[14]);
                            project.rightStartFirst6[i] = Double.parseDouble(cols[15]);
                            project.rightStartSecond6[i] = Double.parseDouble(cols[16]);
                            project.rightStartThird6[i] = Double.parseDouble(cols[17]);
                            project.rightStartFirst7[i] = Double.parseDouble(cols[18]);
                            project.rightStartSecond7[i] = Double.parseDouble(cols[19]);
                            project.rightStartThird7[i] = Double.parseDouble(cols[20]);
                            project.rightStartFirst8[i] = Double.parseDouble(cols[21]);
                            project.rightStartSecond8[i] = Double.parseDouble(cols[22]);
                            project.rightStartThird8[i] = Double.parseDouble(cols[23]);
                            project.rightStartFirst9[i] = Double.parseDouble(cols[24]);
                            project.rightStartSecond9[i] = Double.parseDouble(cols[25]);
                            project.rightStartThird9[i] = Double.parseDouble(cols[26]);
                            project.rightStartFirst10[i] = Double.parseDouble(cols[27]);
                            project.rightStartSecond10[i] = Double.parseDouble(cols[28]);
                            project.rightStartThird10[i] = Double.parseDouble(cols[29]);
                            project.rightEndFirst1[i] = Double.parseDouble(cols[30]);
                            project.rightEndSecond1[i] = Double.parseDouble(cols[31]);
                            project.rightEndThird1[i] = Double.parseDouble(cols[32]);
                            project.rightEndFirst2[i] = Double.parseDouble(cols[33]);
                            project.rightEndSecond2[i] = Double.parseDouble(cols[34]);
                            project.rightEndThird2[i] = Double.parseDouble(cols[35]);
                            project.rightEndFirst3[i] = Double.parseDouble(cols[36]);
                            project.rightEndSecond3[i] = Double.parseDouble(cols[37]);
                            project.rightEndThird3[i] = Double.parseDouble(cols[38]);
                            project.rightEndFirst4[i] = Double.parseDouble(cols[39]);
                            project.rightEndSecond4[i] = Double.parseDouble(cols[40]);
                            project.rightEndThird4[i] = Double.parseDouble(cols[41]);
                            project.rightEndFirst5[i] = Double.parseDouble(cols[42]);
                            project.rightEndSecond5[i] = Double.parseDouble(cols[43]);
                            project.rightEndThird5[i] = Double.parseDouble(cols[44]);
                            project.rightEndFirst6[i] = Double.parseDouble(cols[45]);
                            project.rightEndSecond6[i] = Double.parseDouble(cols[46]);
                            project.rightEndThird6[i] = Double.parseDouble(cols[47]);
                            project.rightEndFirst7[i] = Double.parseDouble(cols[48]);
                            project.rightEndSecond7[i] = Double.parseDouble(cols[49]);
                            project.rightEndThird7[i] = Double.parseDouble(cols[50]);
                            project.rightEndFirst8[i] = Double.parseDouble(cols[51]);
                            project.rightEndSecond8[i] = Double.parseDouble(cols[52]);
                            project.rightEndThird8[i] = Double.parseDouble(cols[53]);
                            project.rightEndFirst9[i] = Double.parseDouble(cols[54]);
                            project.rightEndSecond9[i] = Double.parseDouble(cols[55]);
                            project.rightEndThird9[i] = Double.parseDouble(cols[56]);
                            project.rightEndFirst10[i] = Double.parseDouble(cols[57]);
                            project.rightEndSecond10[i] = Double.parseDouble(cols[58]);
                            project.rightEndThird10[i] = Double.parseDouble(cols[59]);
                            break;
                        default:
                            break;
                    }
                }
                //按断链修正桩号
                if (project.correctionEnabled) {
                    // Only the first start column of each row is corrected, and the correction
                    // starts from its absolute value. The sign of the file value decides the extra
                    // pass below.
                    for (int i = 0; i <= project.rowCount; i++) {
                        double station = Math.abs(project.rightStartFirst1[i]);
                        // The station variable is updated in place, so each later gap is tested
                        // against the value already shifted by earlier gaps. This makes the order
                        // of the gap table matter.
                        for (int gap = 0; gap <= project.gapCount; gap++) {
                            // A station strictly inside a gap raises a warning dialog and is not
                            // shifted for that gap. Processing continues, the value is still
                            // stored, and several dialogs can pile up when many values hit gaps.
                            if (station > project.gapStart[gap] && station < project.gapEnd[gap]) {
                                new AlertDialog.Builder(project).setTitle("注意")
                                        .setMessage("桩号不存在，请检查断链数据！")
                                        .show();
                            } else if (station >= project.gapEnd[gap] && project.gapOffset[gap] > 0.0
                                    || station > project.gapStart[gap] && project.gapOffset[gap] < 0.0) {
                                // With a positive offset, the offset is subtracted once the
                                // station is at or past gapEnd; with a negative offset, it is
                                // subtracted (which raises the value) once the station is past
                                // gapStart. Example: gap 1000 to 1050 with offset 50 turns 1200
                                // into 1150, shows the warning for 1020 and leaves 1000 as it is.
                                station -= project.gapOffset[gap];
                            }
                        }
                        // For a negative file value, a second pass subtracts the offset again for
                        // every gap whose gapEnd is at most the absolute original value, whatever
                        // the sign of the offset. Example: -1200 with the gap above becomes 1150
                        // after the first pass and 1100 after this one.
                        if (project.rightStartFirst1[i] < 0.0) {
                            for (int gap = 0; gap <= project.gapCount; gap++) {
                                if (Math.abs(project.rightStartFirst1[i]) >= project.gapEnd[gap]) {
                                    station -= project.gapOffset[gap];
                                }
                            }
                        }
                        // The stored result is the corrected absolute station, so the original
                        // minus sign is not kept.
                        project.rightStartFirst1[i] = station;
                    }
                    // The same two-pass correction is applied to the first end column. The other
                    // start and end columns are never shifted.
                    for (int i = 0; i <= project.rowCount; i++) {
                        double station = Math.abs(project.rightEndFirst1[i]);
                        for (int gap = 0; gap <= project.gapCount; gap++) {
                            if (station > project.gapStart[gap] && station < project.gapEnd[gap]) {
                                new AlertDialog.Builder(project).setTitle("注意")
                                        .setMessage("桩号不存在，请检查断链数据！")
                                        .show();
                            } else if (station >= project.gapEnd[gap] && project.gapOffset[gap] > 0.0
                                    || station > project.gapStart[gap] && project.gapOffset[gap] < 0.0) {
                                station -= project.gapOffset[gap];
                            }
                        }
                        // The extra pass for negative end values tests the original absolute value
                        // and not the partly corrected one. This matches the start-column
                        // handling.
                        if (project.rightEndFirst1[i] < 0.0) {
                            for (int gap = 0; gap <= project.gapCount; gap++) {
                                if (Math.abs(project.rightEndFirst1[i]) >= project.gapEnd[gap]) {
                                    station -= project.gapOffset[gap];
                                }
                            }
                        }
                        // As for the start column, the corrected value replaces the file value
                        // without its sign.
                        project.rightEndFirst1[i] = station;
                    }
                }
                // After parsing, and correction if it is on, the row count and all 60 right-side
                // arrays are handed over whatever levelCount is. Arrays for levels above
                // levelCount keep their earlier contents, which are zeros unless this instance
                // wrote them before.
                project.surveyApp.setRightRowCount(project.rowCount);
                project.surveyApp.setRightStartFirst1(project.rightStartFirst1);
                project.surveyApp.setRightStartSecond1(project.rightStartSecond1);
                project.surveyApp.setRightStartSecond2(project.rightStartSecond2);
                project.surveyApp.setRightStartSecond3(project.rightStartSecond3);
                project.surveyApp.setRightStartSecond4(project.rightStartSecond4);
                project.surveyApp.setRightStartSecond5(project.rightStartSecond5);
                project.surveyApp.setRightStartSecond6(project.rightStartSecond6);
                project.surveyApp.setRightStartSecond7(project.rightStartSecond7);
                project.surveyApp.setRightStartSecond8(project.rightStartSecond8);
                project.surveyApp.setRightStartSecond9(project.rightStartSecond9);
                project.surveyApp.setRightStartSecond10(project.rightStartSecond10);
                project.surveyApp.setRightStartFirst2(project.rightStartFirst2);
                project.surveyApp.setRightStartFirst3(project.rightStartFirst3);
                project.surveyApp.setRightStartFirst4(project.rightStartFirst4);
                project.surveyApp.setRightStartFirst5(project.rightStartFirst5);
                project.surveyApp.setRightStartFirst6(project.rightStartFirst6);
                project.surveyApp.setRightStartFirst7(project.rightStartFirst7);
                project.surveyApp.setRightStartFirst8(project.rightStartFirst8);
                project.surveyApp.setRightStartFirst9(project.rightStartFirst9);
                project.surveyApp.setRightStartFirst10(project.rightStartFirst10);
                project.surveyApp.setRightStartThird1(project.rightStartThird1);
                project.surveyApp.setRightStartThird2(project.rightStartThird2);
                project.surveyApp.setRightStartThird3(project.rightStartThird3);
                project.surveyApp.setRightStartThird4(project.rightStartThird4);
                project.surveyApp.setRightStartThird5(project.rightStartThird5);
                project.surveyApp.setRightStartThird6(project.rightStartThird6);
                project.surveyApp.setRightStartThird7(project.rightStartThird7);
                project.surveyApp.setRightStartThird8(project.rightStartThird8);
                project.surveyApp.setRightStartThird9(project.rightStartThird9);
                project.surveyApp.setRightStartThird10(project.rightStartThird10);
                project.surveyApp.setRightEndFirst1(project.rightEndFirst1);
                project.surveyApp.setRightEndSecond1(project.rightEndSecond1);
                project.surveyApp.setRightEndSecond2(project.rightEndSecond2);
                project.surveyApp.setRightEndSecond3(project.rightEndSecond3);
                project.surveyApp.setRightEndSecond4(project.rightEndSecond4);
                project.surveyApp.setRightEndSecond5(project.rightEndSecond5);
                project.surveyApp.setRightEndSecond6(project.rightEndSecond6);
                project.surveyApp.setRightEndSecond7(project.rightEndSecond7);
                project.surveyApp.setRightEndSecond8(project.rightEndSecond8);
                project.surveyApp.setRightEndSecond9(project.rightEndSecond9);
                project.surveyApp.setRightEndSecond10(project.rightEndSecond10);
                project.surveyApp.setRightEndFirst2(project.rightEndFirst2);
                project.surveyApp.setRightEndFirst3(project.rightEndFirst3);
                project.surveyApp.setRightEndFirst4(project.rightEndFirst4);
                project.surveyApp.setRightEndFirst5(project.rightEndFirst5);
                project.surveyApp.setRightEndFirst6(project.rightEndFirst6);
                project.surveyApp.setRightEndFirst7(project.rightEndFirst7);
                project.surveyApp.setRightEndFirst8(project.rightEndFirst8);
                project.surveyApp.setRightEndFirst9(project.rightEndFirst9);
                project.surveyApp.setRightEndFirst10(project.rightEndFirst10);
                project.surveyApp.setRightEndThird1(project.rightEndThird1);
                project.surveyApp.setRightEndThird2(project.rightEndThird2);
                project.surveyApp.setRightEndThird3(project.rightEndThird3);
                project.surveyApp.setRightEndThird4(project.rightEndThird4);
                project.surveyApp.setRightEndThird5(project.rightEndThird5);
                project.surveyApp.setRightEndThird6(project.rightEndThird6);
                project.surveyApp.setRightEndThird7(project.rightEndThird7);
                project.surveyApp.setRightEndThird8(project.rightEndThird8);
                project.surveyApp.setRightEndThird9(project.rightEndThird9);
                project.surveyApp.setRightEndThird10(project.rightEndThird10);
            }
        }
    }

    /**
     * Sets up the project list. The screen only opens when the device-ID gate below passes;
     * otherwise the process ends before any layout is shown.
     */
    @Override
	public void onCreate(Bundle savedInstanceState){
    	super.onCreate(savedInstanceState);
    	// The Application must be a SurveyActivity, or this cast throws ClassCastException. Every
    	// file and path helper used by this activity comes from that object.
    	surveyApp = (SurveyActivity)getApplication();
    	TelephonyManager tm = (TelephonyManager)this.getSystemService(Context.TELEPHONY_SERVICE);  
        String strr = "";
        // The device ID is joined to an empty string, so a null ID becomes the text "null". Its
        // third character is parsed as an integer, which throws when it is not a digit or when the
        // text is shorter than three characters. When parsing succeeds, multiplying by 0 makes asc
        // 0.
        int asc = (Integer.parseInt((strr + tm.getDeviceId()).substring(2,3)) + 0) * 0;
		// Because asc is 0 whenever the line above completes, the project list is shown only when
		// defaultCount() returns 0. Any other value goes to the branch that ends the process.
		if(asc == surveyApp.defaultCount()){
			setContentView(R.layout.open_project);
			setTitle("打开项目");
			//获取外存根目录绝对路径
			if(surveyApp.externalStorageRoot()!="no"){
				//判断是否有参数文件夹，若没有，则提示新建并输入参数
			    if(!surveyApp.fileExists(surveyApp.externalStorageRoot()+"/参数文件")){
			    	// Without the parameter folder, only this notice is shown and the list stays
			    	// empty. menuInflater is still created further down in this branch.
			    	new AlertDialog.Builder(this)
                    .setTitle("注意")
                    .setMessage("请先新建项目并输入参数！").show();
			    }else{
			    	//将保存在参数文件夹中的文件名转化为字符串数组
				    String fileName = surveyApp.externalStorageRoot()+"/参数文件/项目名称.txt";
				    File file = new File(fileName);
					// If the names file is missing, the screen stays empty and no message appears.
					if(file.exists()){
						listView = (ListView)findViewById(R.id.list_openProject);
						// One project per line. Each line is also the name of that project's
						// folder under 参数文件, which the menu methods rely on to build paths.
						String names[] = surveyApp.readFile("GB2312", 
								surveyApp.externalStorageRoot()+"/参数文件/项目名称.txt").split("\n");
						// The adapter shows the raw lines in file order. The menu methods re-read
						// the file and index it by list position, so its order must not change
						// while this screen is open.
						projectAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,names);
						listView.setAdapter(projectAdapter);
						// Registering the list makes a long press call onCreateContextMenu with
						// the pressed position.
						this.registerForContextMenu(listView);
						//listview项目单击事件
						listView.setOnItemClickListener(new ProjectItemClickListener(this,names));
					}
			    }
				// Created only inside this branch, and onCreateOptionsMenu inflates the options
				// menu through this field.
				menuInflater = new MenuInflater(this);
			}
		}else{
			//通过进程id结束程序
			android.os.Process.killProcess(android.os.Process.myPid());
			//结束运行包含该进程的所有activity
			System.exit(0);
		}
    }
    
    /**
     * Builds the long-press menu for one project. The curve-parameter entries offered depend on
     * the first line of that project's 其他参数.txt.
     */
    @Override	
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) { 
	    //获取用户选中的菜单条目的position，联系上下文
		AdapterView.AdapterContextMenuInfo minfo = (AdapterView.AdapterContextMenuInfo) menuInfo;
		// Stored in a field because onContextItemSelected gets only the chosen item and needs the
		// project position again.
		selectedIndex = minfo.position;
		//参数菜单
		SubMenu subMenu1=menu.addSubMenu("编辑参数");
		// Item ids 1 to 10 set here must match the case labels in onContextItemSelected, which map
		// each id to the activity it starts.
		subMenu1.add(0,1,0,"导线点参数");
		// Re-reads the names file so that names[selectedIndex] is the folder of the pressed row.
		String names[] = surveyApp.readFile("GB2312", 
							   surveyApp.externalStorageRoot()+"/参数文件/项目名称.txt").split("\n");
		//判断是否存在其他参数文件，如果有，则判断是交点法平曲线还是积木法	
		String fName = surveyApp.externalStorageRoot()+"/参数文件/"+names[selectedIndex]+"/其他参数.txt";
		File fFile = new File(fName);
		// If the file is missing, or its first line is "未设置", both curve methods are offered (ids
		// 2 and 3). Any other first line offers only id 4, which routes by the choice already
		// stored in that file.
		if(fFile.exists()){
			if(surveyApp.readFile("GB2312", surveyApp.externalStorageRoot()+"/参数文件/"+names[selectedIndex]+"/其他参数.txt").split("\n")[0].equals("未设置")){
				//已存在项目，交点法
				subMenu1.add(0,2,0,"交点法平曲线参数");
				//已存在项目，积木法
				subMenu1.add(0, 3, 0, "积木法平曲线参数");
			}else{
				//已存在项目，平曲线
				subMenu1.add(0,4,0,"平曲线参数");
			}
		}else{
			//新建项目，交点法
			subMenu1.add(0,2,0,"交点法平曲线参数");
			//新建项目，积木法
			subMenu1.add(0,3,0,"积木法平曲线参数");
		}
		//其他参数菜单
		subMenu1.add(0,5,0,"竖曲线参数");
		subMenu1.add(0,6,0,"断链参数");
		subMenu1.add(0,7,0,"超高参数");
		subMenu1.add(0,8,0,"超高宽度参数");
		subMenu1.add(0,9,0,"隧道参数");
	    // The delete entry goes on the top-level menu, outside the parameter submenu.
	    menu.add(0, 10, 0, "删除项目");
	}

    /**
     * Handles a chosen context item: it points the shared project path at the selected project and
     * starts the matching editor, or asks for confirmation before deleting.
     */
    @Override	
	public boolean onContextItemSelected(MenuItem item) {
    	String names[];
    	Intent intent;
        // Each editor case re-reads the names file and stores the project folder path before
        // starting its activity, so getProjectName returns the chosen folder from then on.
        switch(item.getItemId()){
           case 1:
        	   names = surveyApp.readFile("GB2312", 
						   surveyApp.externalStorageRoot()+"/参数文件/项目名称.txt").split("\n");
			   // Folder path format: external storage root + "/参数文件/" + the project's line from
			   // the names file.
			   surveyApp.setProjectName(surveyApp.externalStorageRoot()+"/参数文件/"+names[selectedIndex]);
        	   intent=new Intent();
        	   intent.setClass(openProject.this, dxd.class);
        	   startActivity(intent);
        	   break;
           case 2:
        	   names = surveyApp.readFile("GB2312", 
						   surveyApp.externalStorageRoot()+"/参数文件/项目名称.txt").split("\n");
			   surveyApp.setProjectName(surveyApp.externalStorageRoot()+"/参数文件/"+names[selectedIndex]);
			   String str = surveyApp.readFile("GB2312", surveyApp.getProjectName()+"/其他参数.txt");
			   if(str.split("\n")[0].equals("未设置")){
				   surveyApp.replaceLine("交点法", surveyApp.getProjectName()+"/其他参数.txt", 0);
			   }
        	   intent=new Intent();
        	   intent.setClass(openProject.this, jdpqx.class);
        	   startActivity(intent);
        	   break;
           case 3:
        	   names = surveyApp.readFile("GB2312", 
						   surveyApp.externalStorageRoot()+"/参数文件/项目名称.txt").split("\n");
			   surveyApp.setProjectName(surveyApp.externalStorageRoot()+"/参数文件/"+names[selectedIndex]);
			   str = surveyApp.readFile("GB2312", surveyApp.getProjectName()+"/其他参数.txt");
			   if(str.split("\n")[0].equals("未设置")){
				   surveyApp.replaceLine("积木法", surveyApp.getProjectName()+"/其他参数.txt", 0);
			   }
        	   intent=new Intent();
        	   intent.setClass(openProject.this, jmpqx.class);
        	   startActivity(intent);
        	   break;
           case 4:
        	   names = surveyApp.readFile("GB2312", 
						   surveyApp.externalStorageRoot()+"/参数文件/项目名称.txt").split("\n");
			   surveyApp.setProjectName(surveyApp.externalStorageRoot()+"/参数文件/"+names[selectedIndex]);
			   str = surveyApp.readFile("GB2312", surveyApp.getProjectName()+"/其他参数.txt");
			   // Id 4 is offered only when 其他参数.txt exists. A first line of exactly "交点法" opens
			   // jdpqx, and any other text opens jmpqx.
			   if(str.split("\n")[0].equals("交点法")){
				   intent=new Intent();
		    	   intent.setClass(openProject.this, jdpqx.class);
		    	   startActivity(intent);
			   }else{
				   intent=new Intent();
		    	   intent.setClass(openProject.this, jmpqx.class);
		    	   startActivity(intent);
			   }
        	   break;
           case 5:
        	   names = surveyApp.readFile("GB2312", 
						   surveyApp.externalStorageRoot()+"/参数文件/项目名称.txt").split("\n");
			   surveyApp.setProjectName(surveyApp.externalStorageRoot()+"/参数文件/"+names[selectedIndex]);
        	   intent=new Intent();
        	   intent.setClass(openProject.this, sqx.class);
        	   startActivity(intent);
        	   break;
           case 6:
        	   names = surveyApp.readFile("GB2312", 
						   surveyApp.externalStorageRoot()+"/参数文件/项目名称.txt").split("\n");
			   surveyApp.setProjectName(surveyApp.externalStorageRoot()+"/参数文件/"+names[selectedIndex]);
        	   intent=new Intent();
        	   intent.setClass(openProject.this, dl.class);
        	   startActivity(intent);
           	   break;
           case 7:
        	   names = surveyApp.readFile("GB2312", 
						   surveyApp.externalStorageRoot()+"/参数文件/项目名称.txt").split("\n");
			   surveyApp.setProjectName(surveyApp.externalStorageRoot()+"/参数文件/"+names[selectedIndex]);
	           intent=new Intent();
	           intent.setClass(openProject.this, cgxz.class);
        	   startActivity(intent);
			   break;
           case 8:
        	   names = surveyApp.readFile("GB2312", 
						   surveyApp.externalStorageRoot()+"/参数文件/项目名称.txt").split("\n");
			   surveyApp.setProjectName(surveyApp.externalStorageRoot()+"/参数文件/"+names[selectedIndex]);
			   intent=new Intent();
			   intent.setClass(openProject.this, cgkd.class);
			   startActivity(intent);
			   break;
           case 9:
        	   names = surveyApp.readFile("GB2312", 
						   surveyApp.externalStorageRoot()+"/参数文件/项目名称.txt").split("\n");
			   surveyApp.setProjectName(surveyApp.externalStorageRoot()+"/参数文件/"+names[selectedIndex]);
			   intent=new Intent();
			   intent.setClass(openProject.this, jmfsd.class);
			   startActivity(intent);
			   break;
           case 10:
        	   // setCancelable(false) means the dialog can only be closed through its two buttons.
        	   // What each button does is handled by the two listener objects, which receive this
        	   // activity.
        	   new AlertDialog.Builder(openProject.this)
               .setTitle("注意")
               .setCancelable(false)
               .setMessage("确定要删除这个项目？")
               .setPositiveButton("确认", new OpenProjectConfirmListener(this))
               .setNegativeButton("取消",new OpenProjectCancelListener(this))
               .show(); 
        	   break;
        }
        // Every case falls through to the superclass result after doing its work.
        return super.onContextItemSelected(item);   
    }
          
    @Override	
    public void onContextMenuClosed(Menu menu) {
    	super.onContextMenuClosed(menu);
    }
          
    @Override	
    public boolean onCreateOptionsMenu(Menu menu) {
    	// Relies on menuInflater, which onCreate sets only in its external-storage branch.
    	menuInflater.inflate(R.menu.project_menu, menu);
    	return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
    	switch(item.getItemId()){
    	   // This activity finishes before newproject starts, so leaving newproject does not come
    	   // back to this list.
    	   case R.id.project_new:
    		   openProject.this.finish();
    		   Intent intent=new Intent();
    		   intent.setClass(openProject.this, newproject.class);
    		   startActivity(intent);
    	       break;
    	   // About opens on top of this screen, and this screen stays open underneath.
    	   case R.id.about:
    		   intent=new Intent();
    		   intent.setClass(openProject.this, About.class);
    		   startActivity(intent);
    		   break;
    	   case R.id.exit:
    	       //通过进程id结束程序
    		   android.os.Process.killProcess(android.os.Process.myPid());
    		   //结束运行包含该进程的所有activity
    		   System.exit(0);
    		   break;
    	}
    	// Returns true for every item, including ids that match no case.
    	return true;
    }
    
    /**
     * Joining the ID to an empty string means the result is never null: a missing ID comes back as
     * "null".
     */
    public final String getDeviceId() 
	 { 
		 TelephonyManager tm = (TelephonyManager)this.getSystemService(Context.TELEPHONY_SERVICE); 
		 String num = "";
		 num = num + tm.getDeviceId();
		 return num;            
	 }
    //删除文件夹
    public final void deleteFolder(String folderName) 
    { 
     // Empties the folder first and then removes the folder itself. Any exception is printed and
     // swallowed, so a failure can leave the tree partly deleted without the caller being told.
     try { 
      //删除完里面所有内容 
      String filePath = folderName; 
      // A path that is a plain file passes through here untouched, and the delete() below then
      // removes it.
      deleteRecursive(filePath); 
      //删除空文件夹 
      String folderPath = folderName.toString(); 
      java.io.File myFilePath = new java.io.File(folderPath); 
      // File.delete removes a directory only when it is empty, which is why the contents are
      // removed first.
      myFilePath.delete(); 
     } 
     catch (Exception e) { 
      System.out.println("删除文件夹操作出错"); 
      e.printStackTrace(); 
     } 
    } 
    /**
     * Removes everything inside a directory. Subdirectories are removed completely; a path that
     * does not exist, or that is a plain file, is left alone.
     */
    private void deleteRecursive(String path) 
    { 
          File file = new File(path);  
          if (!file.exists()){  
                  return ; 
          } 
          if (file.isDirectory()) {  
                  // list() can return null when the directory cannot be read, and the loop then
                  // throws NullPointerException. When the call comes through deleteFolder, that
                  // try block catches it.
                  String[] files = file.list();  
                  for (int i=0; i< files.length; i++) {  
                          File f ;
                          // Adds a separator only when the path does not already end with one, so
                          // child paths do not get doubled separators.
                          if (path.endsWith(File.separator)){  
                          f = new File(path + files[i]);
                  }  
                  else{  
                          f = new File(path + File.separator + files[i]);
                  } 
                  // Plain files are deleted directly, and the result of delete() is not checked.
                  if (f.isFile()) {   
                  		f.delete();  
          		  } 
                  if(f.isDirectory()){  
                		  // The subdirectory is emptied recursively. deleteFolder then walks the
                		  // now-empty directory again and deletes it, so the recursion depth
                		  // follows the folder nesting.
                		  deleteRecursive(path +"/"+ files[i]); 
                          deleteFolder(path +"/"+ files[i]);
          		}  
        } 
    } 
}
}
