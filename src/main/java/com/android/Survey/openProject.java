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
	String calcMethod;
    /**
     * Holds lines.length after loadRightExcavation parses a file whose first line is not empty,
     * and -1 after resetRowCount; a load that finds no file or an empty first line leaves it
     * unchanged. The same value is passed to SurveyActivity.setRightRowCount.
     */
    int rowCount;
    /**
     * Set to true by enableCorrection and cleared by resetFlags once a load is done. While it is
     * true, loadRightExcavation rewrites the rightStartFirst1 and rightEndFirst1 values through the
     * gap table.
     */
    boolean useChainBreaks;
    int traverseCount;
    int superCount;
    
    /**
     * Output of computeSpiralPoint: the tangent direction in degrees at the end of the integrated
     * length. It is computed in the same units as the start azimuth after toDecimalDegrees.
     */
    double bearingDeg;
    double traverseX[] = new double[100];
    double jdStation[] = new double[300];
    double jdX[] = new double[300];
    double jdY[] = new double[300];
    double spiralIn[] = new double[300];
    double spiralOut[] = new double[300];
    double radius[] = new double[300];
    double tangentIn[] = new double[300];
    double tangentOut[] = new double[300];
    double curveLength[] = new double[300];
    double elemStation[] = new double[1000];
    double elemX[] = new double[1000];
    double elemY[] = new double[1000];
    double elemAzimuth[] = new double[1000];
    double elemStartRadius[] = new double[1000];
    double elemEndRadius[] = new double[1000];
    
    double vcStation[] = new double[300];
    double vcElevation[] = new double[300];
    double vcRadius[] = new double[300];
    double superStation[] = new double[300];
    double superLeft[] = new double[300];
    double superRight[] = new double[300];
    double superSide[] = new double[300];
    double widenLeft[] = new double[300];
    double widenLeftFull[] = new double[300];
    double widenLeftLength[] = new double[300];
    double widenLeftTransition[] = new double[300];
    double widenLeftC[] = new double[300];
    double widenRight[] = new double[300];
    double widenRightFull[] = new double[300];
    double widenRightLength[] = new double[300];
    double widenRightTransition[] = new double[300];
    double widenRightC[] = new double[300];
    double widenStation[] = new double[300];
    double leftFillStake1[] = new double[100];
    double leftFillWidth1[] = new double[100];
    double leftFillWidth2[] = new double[100];
    double leftFillWidth3[] = new double[100];
    double leftFillWidth4[] = new double[100];
    double leftFillWidth5[] = new double[100];
    double leftFillStake2[] = new double[100];
    double leftFillStake3[] = new double[100];
    double leftFillStake4[] = new double[100];
    double leftFillStake5[] = new double[100];
    double leftFillHeight1[] = new double[100];
    double leftFillHeight2[] = new double[100];
    double leftFillHeight3[] = new double[100];
    double leftFillHeight4[] = new double[100];
    double leftFillHeight5[] = new double[100];
    double rightFillStake1[] = new double[100];
    double rightFillWidth1[] = new double[100];
    double rightFillWidth2[] = new double[100];
    double rightFillWidth3[] = new double[100];
    double rightFillWidth4[] = new double[100];
    double rightFillWidth5[] = new double[100];
    double rightFillStake2[] = new double[100];
    double rightFillStake3[] = new double[100];
    double rightFillStake4[] = new double[100];
    double rightFillStake5[] = new double[100];
    double rightFillHeight1[] = new double[100];
    double rightFillHeight2[] = new double[100];
    double rightFillHeight3[] = new double[100];
    double rightFillHeight4[] = new double[100];
    double rightFillHeight5[] = new double[100];
    double leftCutStake1[] = new double[100];
    double leftCutWidth1[] = new double[100];
    double leftCutWidth2[] = new double[100];
    double leftCutWidth3[] = new double[100];
    double leftCutWidth4[] = new double[100];
    double leftCutWidth5[] = new double[100];
    double leftCutWidth6[] = new double[100];
    double leftCutWidth7[] = new double[100];
    double leftCutWidth8[] = new double[100];
    double leftCutWidth9[] = new double[100];
    double leftCutWidth10[] = new double[100];
    double leftCutStake2[] = new double[100];
    double leftCutStake3[] = new double[100];
    double leftCutStake4[] = new double[100];
    double leftCutStake5[] = new double[100];
    double leftCutStake6[] = new double[100];
    double leftCutStake7[] = new double[100];
    double leftCutStake8[] = new double[100];
    double leftCutStake9[] = new double[100];
    double leftCutStake10[] = new double[100];
    double leftCutHeight1[] = new double[100];
    double leftCutHeight2[] = new double[100];
    double leftCutHeight3[] = new double[100];
    double leftCutHeight4[] = new double[100];
    double leftCutHeight5[] = new double[100];
    double leftCutHeight6[] = new double[100];
    double leftCutHeight7[] = new double[100];
    double leftCutHeight8[] = new double[100];
    double leftCutHeight9[] = new double[100];
    double leftCutHeight10[] = new double[100];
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
    double leftFillSlopeStake1[] = new double[100];
    double leftFillSlopeWidth1[] = new double[100];
    double leftFillSlopeWidth2[] = new double[100];
    double leftFillSlopeWidth3[] = new double[100];
    double leftFillSlopeWidth4[] = new double[100];
    double leftFillSlopeWidth5[] = new double[100];
    double leftFillSlopeStake2[] = new double[100];
    double leftFillSlopeStake3[] = new double[100];
    double leftFillSlopeStake4[] = new double[100];
    double leftFillSlopeStake5[] = new double[100];
    double leftFillSlopeHeight1[] = new double[100];
    double leftFillSlopeHeight2[] = new double[100];
    double leftFillSlopeHeight3[] = new double[100];
    double leftFillSlopeHeight4[] = new double[100];
    double leftFillSlopeHeight5[] = new double[100];
    double rightFillSlopeStake1[] = new double[100];
    double rightFillSlopeWidth1[] = new double[100];
    double rightFillSlopeWidth2[] = new double[100];
    double rightFillSlopeWidth3[] = new double[100];
    double rightFillSlopeWidth4[] = new double[100];
    double rightFillSlopeWidth5[] = new double[100];
    double rightFillSlopeStake2[] = new double[100];
    double rightFillSlopeStake3[] = new double[100];
    double rightFillSlopeStake4[] = new double[100];
    double rightFillSlopeStake5[] = new double[100];
    double rightFillSlopeHeight1[] = new double[100];
    double rightFillSlopeHeight2[] = new double[100];
    double rightFillSlopeHeight3[] = new double[100];
    double rightFillSlopeHeight4[] = new double[100];
    double rightFillSlopeHeight5[] = new double[100];
    double leftCutSlopeStake1[] = new double[100];
    double leftCutSlopeWidth1[] = new double[100];
    double leftCutSlopeWidth2[] = new double[100];
    double leftCutSlopeWidth3[] = new double[100];
    double leftCutSlopeWidth4[] = new double[100];
    double leftCutSlopeWidth5[] = new double[100];
    double leftCutSlopeWidth6[] = new double[100];
    double leftCutSlopeWidth7[] = new double[100];
    double leftCutSlopeWidth8[] = new double[100];
    double leftCutSlopeWidth9[] = new double[100];
    double leftCutSlopeWidth10[] = new double[100];
    double leftCutSlopeStake2[] = new double[100];
    double leftCutSlopeStake3[] = new double[100];
    double leftCutSlopeStake4[] = new double[100];
    double leftCutSlopeStake5[] = new double[100];
    double leftCutSlopeStake6[] = new double[100];
    double leftCutSlopeStake7[] = new double[100];
    double leftCutSlopeStake8[] = new double[100];
    double leftCutSlopeStake9[] = new double[100];
    double leftCutSlopeStake10[] = new double[100];
    double leftCutSlopeHeight1[] = new double[100];
    double leftCutSlopeHeight2[] = new double[100];
    double leftCutSlopeHeight3[] = new double[100];
    double leftCutSlopeHeight4[] = new double[100];
    double leftCutSlopeHeight5[] = new double[100];
    double leftCutSlopeHeight6[] = new double[100];
    double leftCutSlopeHeight7[] = new double[100];
    double leftCutSlopeHeight8[] = new double[100];
    double leftCutSlopeHeight9[] = new double[100];
    double leftCutSlopeHeight10[] = new double[100];
    /**
     * Same layout as the rightStart arrays, filled from the end block of columns. For a given
     * cutLaneCount, that block begins at column 3 * cutLaneCount.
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
    double tunnelStart[] = new double[30];
    double tunnelEnd[] = new double[30];
    double tunnelType[] = new double[30];
    double tunnelColumn3[] = new double[30];
    double tunnelColumn4[] = new double[30];
    double tunnelColumn5[] = new double[30];
    double tunnelColumn6[] = new double[30];
    double tunnelColumn7[] = new double[30];
    double tunnelColumn8[] = new double[30];
    double tunnelColumn9[] = new double[30];
    double tunnelColumn10[] = new double[30];
    double tunnelColumn11[] = new double[30];
    double tunnelColumn12[] = new double[30];
    double tunnelColumn13[] = new double[30];
    double tunnelColumn14[] = new double[30];
    double tunnelColumn15[] = new double[30];
    double tunnelColumn16[] = new double[30];
    double tunnelColumn17[] = new double[30];
    double tunnelColumn18[] = new double[30];
    double tunnelColumn19[] = new double[30];
    double tunnelColumn20[] = new double[30];
    double tunnelColumn21[] = new double[30];
    double tunnelColumn22[] = new double[30];
    double tunnelColumn23[] = new double[30];
    double tunnelColumn24[] = new double[30];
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
    SurveyActivity activity;
    String interpolation;
    String tunnelMethod;
    String traverseNames[] = new String[100];
    /**
     * Outputs of computeSpiralPoint, rounded to three decimals. While the integration runs, the
     * same two fields also serve as the running sums over the odd nodes.
     */
    double projectedX;
    double projectedY;
    double traverseY[] = new double[100];
    int alignmentCount;
    int leftFillCount;
    /**
     * Chooses the column layout for each excavation row. Values 1 to 10 read 6 * cutLaneCount
     * columns; any other value leaves the arrays untouched.
     */
    int cutLaneCount;
    int tunnelCount;
    int leftCutCount;
    int rightFillCount;
    /**
     * Used as the index of the last gap, because the gap loops run from 0 up to and including
     * breakCount. breakCount + 1 entries are therefore read, which keeps it at 19 or below for the
     * 20-slot arrays.
     */
    int breakCount;
    int widenCount;
    /**
     * A gap covers stations strictly between breakStart and breakEnd. breakDelta is subtracted from
     * stations that lie past it, as described at the shift rule in loadRightExcavation.
     */
    double breakStart[] = new double[20];
    double breakEnd[] = new double[20];
    double breakDelta[] = new double[20];
    double breakRawStart[] = new double[20];
    double breakRawEnd[] = new double[20];
    int fillLaneCount;
    /**
     * Number of odd Simpson nodes. The integrated length is split into 2 * 96 = 192 equal pieces,
     * which gives 96 odd and 95 interior even nodes.
     */
    int sampleCount=96;
    int verticalCount;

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
        // 0.001 * 50 * 90 / PI ≈ 1.432 degrees, which matches 0.025 rad. The toDecimalDegrees result
        // is treated as degrees, because it is added to degree values and later multiplied by PI /
        // 180.
        project.bearingDeg = project.activity.toDecimalDegrees(startAzimuth)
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
            project.projectedX += Math.cos((project.activity.toDecimalDegrees(startAzimuth)
                    + ((2.0 * node - 1.0) * curvatureChange / (project.sampleCount * 2) + 2.0 * startCurvature)
                    * (distance / 2.0) * (2.0 * node - 1.0) / (project.sampleCount * 2) * 180.0 / Math.PI)
                    * Math.PI / 180.0);
            // Must keep exactly the same angle expression as the cosine line above. The two sums
            // are paired into one point, so a change to only one of them would move the point off
            // the curve.
            project.projectedY += Math.sin((project.activity.toDecimalDegrees(startAzimuth)
                    + ((2.0 * node - 1.0) * curvatureChange / (project.sampleCount * 2) + 2.0 * startCurvature)
                    * (distance / 2.0) * (2.0 * node - 1.0) / (project.sampleCount * 2) * 180.0 / Math.PI)
                    * Math.PI / 180.0);
        }
        //偶数节点
        for (double evenNode = project.sampleCount - 1; evenNode > 0.0; evenNode -= 1.0) {
            // Even interior nodes sit at t = evenNode / sampleCount, so evenNode 95 down to 1
            // covers node positions 190, 188, … 2 of the 192 pieces. The two end nodes are left
            // out here because they are added separately with weight 1.
            sumCos += Math.cos((project.activity.toDecimalDegrees(startAzimuth)
                    + (curvatureChange * evenNode / project.sampleCount + 2.0 * startCurvature)
                    * (distance / 2.0) * (evenNode / project.sampleCount) * 180.0 / Math.PI)
                    * Math.PI / 180.0);
            // Sine counterpart of the even-node sum. Its angle expression must stay identical to
            // the cosine line above.
            sumSin += Math.sin((project.activity.toDecimalDegrees(startAzimuth)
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
        project.projectedX = (sumCos * 2.0 + (Math.cos(project.activity.toDecimalDegrees(startAzimuth) * Math.PI / 180.0)
                + 4.0 * project.projectedX) + Math.cos(project.bearingDeg * Math.PI / 180.0)) * weightX + startX;
        // Same weight as for X, computed again for the sine sum.
        double weightY = distance / (project.sampleCount * 6);
        // Sine form of the Simpson sum, giving the Y offset added to startY. It uses the same
        // end-point terms as X.
        project.projectedY = (sumSin * 2.0 + (Math.sin(project.activity.toDecimalDegrees(startAzimuth) * Math.PI / 180.0)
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
     * resetFlags turns the flag off again after the load.
     */
    static void enableCorrection(openProject project) {
        project.useChainBreaks = true;
    }

    /**
     * Clears the flag that enableCorrection set, once loadRightExcavation has used it, so that a
     * project loaded next without a chain-break file is not corrected.
     */
    void resetFlags() {
        useChainBreaks = false;
    }

    //读取右幅挖方参数文件，按断链修正桩号后交给SurveyActivity保存
    static void loadRightExcavation(openProject project) {
        // The file is looked up inside the current project folder returned by getProjectName. If
        // the file is missing, the method does nothing at all and no setter is called.
        if (new File(project.activity.getProjectName() + "/右幅挖方参数.txt").exists()) {
            // Read as GB2312 and split on newlines. An empty file gives one empty element, which
            // the next test catches. A trailing newline adds no row, because split drops trailing
            // empty strings.
            String lines[] = project.activity.readFile("GB2312",
                    project.activity.getProjectName() + "/右幅挖方参数.txt").split("\n");
            if (!lines[0].equals("")) {
                // Row i of the file goes to index i of every array, so a file with more than 100
                // lines throws ArrayIndexOutOfBoundsException.
                project.rowCount = lines.length;
                for (int i = 0; i < project.rowCount; i++) {
                    // Each row has 3 * cutLaneCount start values followed by 3 * cutLaneCount end
                    // values, and each triple fills First_k, Second_k and Third_k of level k. A
                    // short row throws ArrayIndexOutOfBoundsException, a non-numeric field throws
                    // NumberFormatException, and extra columns are ignored.
                    String cols[] = lines[i].split(",");
                    // Any cutLaneCount outside 1 to 10 falls to default and parses nothing. rowCount
                    // is still set and every array is still passed on as it stands.
                    switch (project.cutLaneCount) {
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
                        // and the end triple at 3 * cutLaneCount + 3 * (k - 1). For cutLaneCount 2 and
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
                if (project.useChainBreaks) {
                    // Only the first start column of each row is corrected, and the correction
                    // starts from its absolute value. The sign of the file value decides the extra
                    // pass below.
                    for (int i = 0; i < project.rowCount; i++) {
                        double station = Math.abs(project.rightStartFirst1[i]);
                        // The station variable is updated in place, so each later gap is tested
                        // against the value already shifted by earlier gaps. This makes the order
                        // of the gap table matter.
                        for (int gap = 0; gap <= project.breakCount; gap++) {
                            // A station strictly inside a gap raises a warning dialog and is not
                            // shifted for that gap. Processing continues, the value is still
                            // stored, and several dialogs can pile up when many values hit gaps.
                            if (station > project.breakStart[gap] && station < project.breakEnd[gap]) {
                                new AlertDialog.Builder(project).setTitle("注意")
                                        .setMessage("桩号不存在，请检查断链数据！")
                                        .show();
                            } else if (station >= project.breakEnd[gap] && project.breakDelta[gap] > 0.0
                                    || station > project.breakStart[gap] && project.breakDelta[gap] < 0.0) {
                                // With a positive offset, the offset is subtracted once the
                                // station is at or past breakEnd; with a negative offset, it is
                                // subtracted (which raises the value) once the station is past
                                // breakStart. Example: gap 1000 to 1050 with offset 50 turns 1200
                                // into 1150, shows the warning for 1020 and leaves 1000 as it is.
                                station -= project.breakDelta[gap];
                            }
                        }
                        // For a negative file value, a second pass subtracts the offset again for
                        // every gap whose breakEnd is at most the absolute original value, whatever
                        // the sign of the offset. Example: -1200 with the gap above becomes 1150
                        // after the first pass and 1100 after this one.
                        if (project.rightStartFirst1[i] < 0.0) {
                            for (int gap = 0; gap <= project.breakCount; gap++) {
                                if (Math.abs(project.rightStartFirst1[i]) >= project.breakEnd[gap]) {
                                    station -= project.breakDelta[gap];
                                }
                            }
                        }
                        // The stored result is the corrected absolute station, so the original
                        // minus sign is not kept.
                        project.rightStartFirst1[i] = station;
                    }
                    // The same two-pass correction is applied to the first end column. The other
                    // start and end columns are never shifted.
                    for (int i = 0; i < project.rowCount; i++) {
                        double station = Math.abs(project.rightEndFirst1[i]);
                        for (int gap = 0; gap <= project.breakCount; gap++) {
                            if (station > project.breakStart[gap] && station < project.breakEnd[gap]) {
                                new AlertDialog.Builder(project).setTitle("注意")
                                        .setMessage("桩号不存在，请检查断链数据！")
                                        .show();
                            } else if (station >= project.breakEnd[gap] && project.breakDelta[gap] > 0.0
                                    || station > project.breakStart[gap] && project.breakDelta[gap] < 0.0) {
                                station -= project.breakDelta[gap];
                            }
                        }
                        // The extra pass for negative end values tests the original absolute value
                        // and not the partly corrected one. This matches the start-column
                        // handling.
                        if (project.rightEndFirst1[i] < 0.0) {
                            for (int gap = 0; gap <= project.breakCount; gap++) {
                                if (Math.abs(project.rightEndFirst1[i]) >= project.breakEnd[gap]) {
                                    station -= project.breakDelta[gap];
                                }
                            }
                        }
                        // As for the start column, the corrected value replaces the file value
                        // without its sign.
                        project.rightEndFirst1[i] = station;
                    }
                }
                // After parsing, and correction if it is on, the row count and all 60 right-side
                // arrays are handed over whatever cutLaneCount is. Arrays for levels above
                // cutLaneCount keep their earlier contents, which are zeros unless this instance
                // wrote them before.
                project.activity.setRightRowCount(project.rowCount);
                project.activity.setRightStartFirst1(project.rightStartFirst1);
                project.activity.setRightStartSecond1(project.rightStartSecond1);
                project.activity.setRightStartSecond2(project.rightStartSecond2);
                project.activity.setRightStartSecond3(project.rightStartSecond3);
                project.activity.setRightStartSecond4(project.rightStartSecond4);
                project.activity.setRightStartSecond5(project.rightStartSecond5);
                project.activity.setRightStartSecond6(project.rightStartSecond6);
                project.activity.setRightStartSecond7(project.rightStartSecond7);
                project.activity.setRightStartSecond8(project.rightStartSecond8);
                project.activity.setRightStartSecond9(project.rightStartSecond9);
                project.activity.setRightStartSecond10(project.rightStartSecond10);
                project.activity.setRightStartFirst2(project.rightStartFirst2);
                project.activity.setRightStartFirst3(project.rightStartFirst3);
                project.activity.setRightStartFirst4(project.rightStartFirst4);
                project.activity.setRightStartFirst5(project.rightStartFirst5);
                project.activity.setRightStartFirst6(project.rightStartFirst6);
                project.activity.setRightStartFirst7(project.rightStartFirst7);
                project.activity.setRightStartFirst8(project.rightStartFirst8);
                project.activity.setRightStartFirst9(project.rightStartFirst9);
                project.activity.setRightStartFirst10(project.rightStartFirst10);
                project.activity.setRightStartThird1(project.rightStartThird1);
                project.activity.setRightStartThird2(project.rightStartThird2);
                project.activity.setRightStartThird3(project.rightStartThird3);
                project.activity.setRightStartThird4(project.rightStartThird4);
                project.activity.setRightStartThird5(project.rightStartThird5);
                project.activity.setRightStartThird6(project.rightStartThird6);
                project.activity.setRightStartThird7(project.rightStartThird7);
                project.activity.setRightStartThird8(project.rightStartThird8);
                project.activity.setRightStartThird9(project.rightStartThird9);
                project.activity.setRightStartThird10(project.rightStartThird10);
                project.activity.setRightEndFirst1(project.rightEndFirst1);
                project.activity.setRightEndSecond1(project.rightEndSecond1);
                project.activity.setRightEndSecond2(project.rightEndSecond2);
                project.activity.setRightEndSecond3(project.rightEndSecond3);
                project.activity.setRightEndSecond4(project.rightEndSecond4);
                project.activity.setRightEndSecond5(project.rightEndSecond5);
                project.activity.setRightEndSecond6(project.rightEndSecond6);
                project.activity.setRightEndSecond7(project.rightEndSecond7);
                project.activity.setRightEndSecond8(project.rightEndSecond8);
                project.activity.setRightEndSecond9(project.rightEndSecond9);
                project.activity.setRightEndSecond10(project.rightEndSecond10);
                project.activity.setRightEndFirst2(project.rightEndFirst2);
                project.activity.setRightEndFirst3(project.rightEndFirst3);
                project.activity.setRightEndFirst4(project.rightEndFirst4);
                project.activity.setRightEndFirst5(project.rightEndFirst5);
                project.activity.setRightEndFirst6(project.rightEndFirst6);
                project.activity.setRightEndFirst7(project.rightEndFirst7);
                project.activity.setRightEndFirst8(project.rightEndFirst8);
                project.activity.setRightEndFirst9(project.rightEndFirst9);
                project.activity.setRightEndFirst10(project.rightEndFirst10);
                project.activity.setRightEndThird1(project.rightEndThird1);
                project.activity.setRightEndThird2(project.rightEndThird2);
                project.activity.setRightEndThird3(project.rightEndThird3);
                project.activity.setRightEndThird4(project.rightEndThird4);
                project.activity.setRightEndThird5(project.rightEndThird5);
                project.activity.setRightEndThird6(project.rightEndThird6);
                project.activity.setRightEndThird7(project.rightEndThird7);
                project.activity.setRightEndThird8(project.rightEndThird8);
                project.activity.setRightEndThird9(project.rightEndThird9);
                project.activity.setRightEndThird10(project.rightEndThird10);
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
    	activity = (SurveyActivity)getApplication();
    	TelephonyManager tm = (TelephonyManager)this.getSystemService(Context.TELEPHONY_SERVICE);  
        String strr = "";
        // The device ID is joined to an empty string, so a null ID becomes the text "null". Its
        // third character is parsed as an integer, which throws when it is not a digit or when the
        // text is shorter than three characters. When parsing succeeds, multiplying by 0 makes asc
        // 0.
        int asc = (Integer.parseInt((strr + tm.getDeviceId()).substring(2,3)) + 0) * 0;
		// Because asc is 0 whenever the line above completes, the project list is shown only when
		// defaultCount() returns 0. Any other value goes to the branch that ends the process.
		if(asc == activity.defaultCount()){
			setContentView(R.layout.open_project);
			setTitle("打开项目");
			// onCreateOptionsMenu inflates the options menu through this field.
			menuInflater = new MenuInflater(this);
			//获取外存根目录绝对路径
			if(activity.externalStorageRoot()!="no"){
				//判断是否有参数文件夹，若没有，则提示新建并输入参数
			    if(!activity.fileExists(activity.externalStorageRoot()+"/参数文件")){
			    	// Without the parameter folder, only this notice is shown and the list stays
			    	// empty.
			    	new AlertDialog.Builder(this)
                    .setTitle("注意")
                    .setMessage("请先新建项目并输入参数！").show();
			    }else{
			    	//将保存在参数文件夹中的文件名转化为字符串数组
				    String fileName = activity.externalStorageRoot()+"/参数文件/项目名称.txt";
				    File file = new File(fileName);
					// If the names file is missing, the screen stays empty and no message appears.
					if(file.exists()){
						listView = (ListView)findViewById(R.id.list_openProject);
						// One project per line. Each line is also the name of that project's
						// folder under 参数文件, which the menu methods rely on to build paths.
						String names[] = activity.readFile("GB2312", 
								activity.externalStorageRoot()+"/参数文件/项目名称.txt").split("\n");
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
		String names[] = activity.readFile("GB2312", 
							   activity.externalStorageRoot()+"/参数文件/项目名称.txt").split("\n");
		//判断是否存在其他参数文件，如果有，则判断是交点法平曲线还是积木法	
		String fName = activity.externalStorageRoot()+"/参数文件/"+names[selectedIndex]+"/其他参数.txt";
		File fFile = new File(fName);
		// If the file is missing, or its first line is "未设置", both curve methods are offered (ids
		// 2 and 3). Any other first line offers only id 4, which routes by the choice already
		// stored in that file.
		if(fFile.exists()){
			if(activity.readFile("GB2312", activity.externalStorageRoot()+"/参数文件/"+names[selectedIndex]+"/其他参数.txt").split("\n")[0].equals("未设置")){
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
        	   names = activity.readFile("GB2312", 
						   activity.externalStorageRoot()+"/参数文件/项目名称.txt").split("\n");
			   // Folder path format: external storage root + "/参数文件/" + the project's line from
			   // the names file.
			   activity.setProjectName(activity.externalStorageRoot()+"/参数文件/"+names[selectedIndex]);
        	   intent=new Intent();
        	   intent.setClass(openProject.this, dxd.class);
        	   startActivity(intent);
        	   break;
           case 2:
        	   names = activity.readFile("GB2312", 
						   activity.externalStorageRoot()+"/参数文件/项目名称.txt").split("\n");
			   activity.setProjectName(activity.externalStorageRoot()+"/参数文件/"+names[selectedIndex]);
			   String str = activity.readFile("GB2312", activity.getProjectName()+"/其他参数.txt");
			   if(str.split("\n")[0].equals("未设置")){
				   activity.replaceLine("交点法", activity.getProjectName()+"/其他参数.txt", 0);
			   }
        	   intent=new Intent();
        	   intent.setClass(openProject.this, jdpqx.class);
        	   startActivity(intent);
        	   break;
           case 3:
        	   names = activity.readFile("GB2312", 
						   activity.externalStorageRoot()+"/参数文件/项目名称.txt").split("\n");
			   activity.setProjectName(activity.externalStorageRoot()+"/参数文件/"+names[selectedIndex]);
			   str = activity.readFile("GB2312", activity.getProjectName()+"/其他参数.txt");
			   if(str.split("\n")[0].equals("未设置")){
				   activity.replaceLine("积木法", activity.getProjectName()+"/其他参数.txt", 0);
			   }
        	   intent=new Intent();
        	   intent.setClass(openProject.this, jmpqx.class);
        	   startActivity(intent);
        	   break;
           case 4:
        	   names = activity.readFile("GB2312", 
						   activity.externalStorageRoot()+"/参数文件/项目名称.txt").split("\n");
			   activity.setProjectName(activity.externalStorageRoot()+"/参数文件/"+names[selectedIndex]);
			   str = activity.readFile("GB2312", activity.getProjectName()+"/其他参数.txt");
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
        	   names = activity.readFile("GB2312", 
						   activity.externalStorageRoot()+"/参数文件/项目名称.txt").split("\n");
			   activity.setProjectName(activity.externalStorageRoot()+"/参数文件/"+names[selectedIndex]);
        	   intent=new Intent();
        	   intent.setClass(openProject.this, sqx.class);
        	   startActivity(intent);
        	   break;
           case 6:
        	   names = activity.readFile("GB2312", 
						   activity.externalStorageRoot()+"/参数文件/项目名称.txt").split("\n");
			   activity.setProjectName(activity.externalStorageRoot()+"/参数文件/"+names[selectedIndex]);
        	   intent=new Intent();
        	   intent.setClass(openProject.this, dl.class);
        	   startActivity(intent);
           	   break;
           case 7:
        	   names = activity.readFile("GB2312", 
						   activity.externalStorageRoot()+"/参数文件/项目名称.txt").split("\n");
			   activity.setProjectName(activity.externalStorageRoot()+"/参数文件/"+names[selectedIndex]);
	           intent=new Intent();
	           intent.setClass(openProject.this, cgxz.class);
        	   startActivity(intent);
			   break;
           case 8:
        	   names = activity.readFile("GB2312", 
						   activity.externalStorageRoot()+"/参数文件/项目名称.txt").split("\n");
			   activity.setProjectName(activity.externalStorageRoot()+"/参数文件/"+names[selectedIndex]);
			   intent=new Intent();
			   intent.setClass(openProject.this, cgkd.class);
			   startActivity(intent);
			   break;
           case 9:
        	   names = activity.readFile("GB2312", 
						   activity.externalStorageRoot()+"/参数文件/项目名称.txt").split("\n");
			   activity.setProjectName(activity.externalStorageRoot()+"/参数文件/"+names[selectedIndex]);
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
    	// Relies on menuInflater, which onCreate sets once the list screen is shown.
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
    public final String readDeviceId() 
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
