/*
 * Activity screen that locates a measured point on a road or tunnel alignment and reports over-
 * and under-excavation against a designed cross-section. locateStation and projectOntoAlignment
 * turn the point's E/N coordinates into a continuous station and a lateral offset.
 * computeEdgeOffset then gives the design elevation from the vertical profile, width and crossfall
 * tables. calculateResults compares the point with up to five stacked circles per section row,
 * while calculateSegmentResults compares it with a contour of arc elements through
 * iterateContourDeviation, iterateBranchDeviation and iteratePointDeviation, which pass results
 * back through shared fields rather than return values. onCreate must run first, because it loads
 * every count and series array from the SurveyActivity application object.
 */
package com.android.Survey;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

public class Sd extends Activity {

	private CheckBox verticalCheckBox;
	CheckBox limitCheckBox;
	private CheckBox contourCheckBox;
	private ArrayAdapter spinnerAdapter;
	/**
	 * Number n used by every Simpson sum in this class, which divides by segmentCount * 2 and
	 * segmentCount * 6, so it must be positive. onCreate sets it from getStepCount.
	 */
	int segmentCount; // 曲线细分段数
	/**
	 * Copy of the trial arc length, used only to pick which contour element the trial position
	 * falls in.
	 */
	private double arcPosition;
	double eastCoord; // 测点E坐标
	double northCoord; // 测点N坐标
	/**
	 * Distance from the measured point to the midpoint of the element being tested in
	 * locateStation.
	 */
	double distance;
	/**
	 * locateStation seeds this with 10000. Each projection replaces it only when its rounded
	 * offset is smaller in magnitude, so it ends as the smallest offset found.
	 */
	double lateralOffset; // 偏距，左负右正
	/**
	 * Station paired with the smallest offset so far. projectOntoAlignment copies it back into
	 * station whenever a new trial does not improve the offset.
	 */
	private double bestStation;
	/**
	 * Measured minus design elevation as computed by calculateResults.
	 */
	private double elevationDelta;
	/**
	 * 1-based element index whose midpoint lies nearest the measured point among the elements that
	 * bracket it. 0 means no element qualified, and the second projection is then skipped.
	 */
	int nearestIndex;
	/**
	 * Iteration count for projectOntoAlignment, which gives up at 35. locateStation resets it
	 * before each of its three projections.
	 */
	double iterations;
	/**
	 * curX/curY are a scratch point shared by the iteration methods: the current position on the
	 * alignment or contour. Callers seed them with a segment's start vertex, and each step
	 * overwrites them with the recomputed position.
	 */
	double curX;
	double curY;
	double station; // 连续里程
	/**
	 * Heading in decimal degrees at the end of the last integrated length. The iterations feed it
	 * back as the bearing of the next step.
	 */
	double currentAngle;
	/**
	 * 0 interpolates crossfall linearly between rows and 1 uses a cubic blend. Any other value
	 * adds no crossfall term in computeEdgeOffset.
	 */
	private int curveMode; // 衬砌环间过渡方式
	String pendingText;
	double tolerance = 10.0;
	/**
	 * Measured minus design elevation as computed by calculateSegmentResults.
	 */
	double designElevationDelta;
	/**
	 * Rounded distance from the section centreline, left negative, from calculateSegmentResults.
	 */
	double lateralDeviation;
	/**
	 * horizontalResultText, verticalResultText and contourResultText hold the same strings shown
	 * in the result labels by calculateSegmentResults.
	 */
	String horizontalResultText;
	String verticalResultText;
	String contourResultText;
	SurveyActivity activity;
	/**
	 * Step budget shared by consecutive iteratePointDeviation calls. It stops at 50 until a caller
	 * resets it, and the first midpoint call does not reset it.
	 */
	int iterationCounter;
	/**
	 * Set once the vertical pass brackets the point or records a hit. It decides between "不超不欠"
	 * and "超出范围" when the deviation is zero.
	 */
	boolean reachedEndFlag;
	/**
	 * Signed result of the current pass. In the contour pass 0.0 means no value recorded yet, so
	 * any later offset replaces it.
	 */
	double deviation;
	int deviationSegment;
	boolean deviationRecorded;
	/**
	 * Sign taken from the contour pass result: -1 for 超挖 and +1 for 欠挖. The horizontal and
	 * vertical passes multiply their unsigned distances by it. A zero contour result leaves the
	 * previous value, and the field starts at 0.0.
	 */
	double deviationSign;
	/**
	 * When true, iteratePointDeviation only checks the current point and stops instead of stepping
	 * along the contour.
	 */
	boolean midpointPass;
	private int spinnerItemCount;
	/**
	 * Number of horizontal elements. The station, coordinate and bearing series are read from
	 * index 0 to pointCount inclusive.
	 */
	int pointCount;
	/**
	 * Number of vertical-curve nodes handled by computeEdgeOffset, which reads spline entries up
	 * to index curveCount + 1.
	 */
	int curveCount;
	private int ringCount;
	private int cornerCount;
	/**
	 * Highest chain-break row index. Both station shifts loop from 0 to obstacleCount inclusive.
	 */
	int obstacleCount;
	/**
	 * Number of contour elements. Vertex, length and bearing arrays are read up to index
	 * tangentCount.
	 */
	int tangentCount;
	/**
	 * Outgoing text buffer. initConnection creates it and sendInput clears it after each write.
	 */
	StringBuffer outputBuffer;
	String deviceType;
	String receivedData;
	String connectedDeviceName;
	boolean initializedFlag;
	boolean calibrationFlag;

	private Button calculateButton;
	Button saveButton;
	EditText xEdit; // 输入当前点E坐标
	EditText yEdit; // 输入当前点N坐标
	EditText hEdit; // 输入当前点高程
	EditText txblInput;
	TextView distanceLabel; // 输出轴线距离
	TextView stationLabel; // 输出轴线里程
	TextView offsetLabel; // 输出轴线偏距
	TextView horizontalResultLabel; // 输出横向超欠挖
	TextView verticalResultLabel; // 输出竖向超欠挖
	TextView deviationLabel;
	TextView designElevationLabel;
	TextView actualElevationLabel;
	private Spinner curveSpinner;
	private CheckBox horizontalCheckBox;

	String deviceAddress = null;
	// 连接蓝牙的对象
	BluetoothAdapter bluetoothAdapter = null;
	// 连接蓝牙的服务
	BluetoothService connection = null;
	/**
	 * horizontalEnabled, verticalEnabled and overviewEnabled gate the result passes. A disabled
	 * pass shows "未计算" instead of a value.
	 */
	boolean horizontalEnabled = true;
	boolean verticalEnabled = true;
	boolean overviewEnabled = true;

	double[] stations = new double[1000]; // 里程序列
	double[] eastings = new double[1000]; // 东坐标序列
	double[] northings = new double[1000]; // 北坐标序列
	double[] bearings = new double[1000]; // 方位角序列
	/**
	 * curvatureStart/curvatureEnd hold radii at the ends of each horizontal element. The
	 * integrators use 1/value as curvature and keep 0 for a straight element.
	 */
	double[] curvatureStart = new double[1000];
	double[] curvatureEnd = new double[1000];
	/**
	 * Chain-break table rows: upper and lower station of the window and the offset added to
	 * displayed stations. onCreate replaces these arrays.
	 */
	double[] obstacleUpper = new double[20];
	double[] obstacleLower = new double[20];
	double[] obstacleOffset = new double[20];
	/**
	 * Vertical profile nodes: station (splineX), elevation (splineY) and the curve radius at each
	 * node, which gives the half tangent length |(g2 - g1) * R / 2|.
	 */
	private double[] splineX = new double[300];
	private double[] splineY = new double[300];
	private double[] splineCurvature = new double[300];
	/**
	 * Crossfall table: row station, left slope, right slope and a flag that decides whether the
	 * slope or maxLimit is used beyond the shoulder.
	 */
	private double[] transitionStation = new double[300];
	private double[] transitionStart = new double[300];
	private double[] transitionEnd = new double[300];
	private double[] transitionFlag = new double[300];
	private double[] leftRadius1 = new double[200];
	private double[] leftRadius2 = new double[200];
	private double[] rightRadius1 = new double[200];
	private double[] rightRadius2 = new double[200];
	private double[] pavementWidth = new double[200]; // 路面宽度序列
	private double[] leftOffset1 = new double[200];
	private double[] leftOffset2 = new double[200];
	private double[] rightOffset1 = new double[200];
	private double[] rightOffset2 = new double[200];
	private double[] maxLimit = new double[200];
	/**
	 * Station breaks bounding the width-table rows. Row i runs from stationBreaks[i] to
	 * stationBreaks[i + 1].
	 */
	private double[] stationBreaks = new double[200];
	/**
	 * Per-row cross-section data: a station range, the centre offset at its ends, and up to five
	 * circles given by centre height (…X), centre lateral position (…Y), radius and the upper
	 * height bound of each band.
	 */
	double[] curveStartStation = new double[30];
	double[] curveEndStation = new double[30];
	/**
	 * Number 1 to 5 of the circle that calculateResults falls back to for a row, and the circle
	 * whose vertical result is reported.
	 */
	double[] curveType = new double[30];
	double[] startOffset = new double[30];
	double[] endOffset = new double[30];
	double[] leftTangentPoint = new double[30];
	double[] leftCenterY = new double[30];
	double[] leftCenterX = new double[30];
	double[] leftRadius = new double[30];
	double[] leftArcEnd = new double[30];
	double[] rightCenterY = new double[30];
	double[] rightCenterX = new double[30];
	double[] rightRadius = new double[30];
	double[] rightArcEnd = new double[30];
	double[] centerY3 = new double[30];
	double[] centerX3 = new double[30];
	double[] radius3 = new double[30];
	double[] arcEnd4 = new double[30];
	double[] centerY4 = new double[30];
	double[] centerX4 = new double[30];
	double[] radius4 = new double[30];
	double[] arcEnd5 = new double[30];
	double[] centerY5 = new double[30];
	double[] centerX5 = new double[30];
	double[] radius5 = new double[30];
	/**
	 * Lines of the block-method parameter file, one per spinner item.
	 */
	String[] curveNames = new String[30];
	double[] curveStations = new double[30];
	/**
	 * Contour vertices in the local section frame: pointStations is the vertical axis (compared
	 * with measured minus design plus 100) and pointY the horizontal axis. curveStations holds
	 * cumulative arc lengths at the vertices.
	 */
	double[] pointStations = new double[30];
	double[] pointY = new double[30];
	/**
	 * Headings at the start and end of each contour element, converted through toDecimalDegrees
	 * before use.
	 */
	double[] bearingStart = new double[30];
	double[] bearingEnd = new double[30];
	double[] segmentLengths = new double[30];
	/**
	 * Radius per contour element. Each iteration takes 1/value for both ends, so every element is
	 * integrated as a constant-curvature arc.
	 */
	double[] curvatures = new double[30];

	/**
	 * Handler given to BluetoothService in initConnection.
	 */
	private final Handler uiHandler = new SurveyHandler(this);

	// Intent request codes
	static final int REQUEST_ENABLE_BT = 2;

	/*
	 * 按折线段轮廓计算超欠挖
	 */
	void calculateSegmentResults() {
		// The displayed station is the raw station plus the offsets of every chain break already
		// passed. The raw value is kept unchanged for the window tests.
		double shiftedStation = station;
		double rawStation = station;
		int insideObstacle = 0;
		reachedEndFlag = false;
		// For row i, a raw station inside (lower - offset, upper - offset] gets the offset and is
		// marked as inside. A station past upper only gets the offset. Example: lower 100, upper
		// 200, offset 5. Raw 150 shows 155 marked. Raw 250 shows 255. Raw 197 falls in neither
		// case and stays 197.
		if (activity.hasChainBreaks()) {
			for (int i = 0; i <= obstacleCount; i++) {
				if (rawStation > obstacleLower[i] - obstacleOffset[i]
						&& rawStation <= obstacleUpper[i] - obstacleOffset[i]) {
					shiftedStation += obstacleOffset[i];
					insideObstacle = 1;
				} else if (rawStation > obstacleUpper[i]) {
					shiftedStation += obstacleOffset[i];
				}
			}
		}
		// Rounds half up to millimetres: 12.3456 + 0.0005 = 12.3461, times 1000 floors to 12346,
		// which gives 12.346.
		double displayStation = Math.floor((shiftedStation + 0.0005) * 1000.0) / 1000.0;
		if (insideObstacle == 0) {
			stationLabel.setText(Double.toString(displayStation));
		} else {
			// A leading "-" marks a station inside a chain-break window.
			stationLabel.setText("-" + Double.toString(displayStation));
		}
		// Offsets are left negative and right positive. The label shows 左 or 右 with the absolute
		// value, or 中 for exactly zero.
		if (lateralOffset < 0.0) {
			offsetLabel.setText("左" + Double.toString(Math.abs(lateralOffset)));
		} else if (lateralOffset > 0.0) {
			offsetLabel.setText("右" + Double.toString(lateralOffset));
		} else {
			offsetLabel.setText("中");
		}
		double designElevation;
		// With no vertical-curve nodes there is no profile, so the design value is forced to zero
		// instead.
		if (curveCount > 0) {
			designElevation = computeEdgeOffset(station, lateralOffset);
		} else {
			designElevation = 0.0;
		}
		// Measured elevation typed into hEdit.
		double measuredElevation = SurveyActivity.parseEditDouble(hEdit);
		// Positive when the measured point is above design. designElevationLabel shows this
		// difference and actualElevationLabel shows the design value itself.
		double elevationDiff = designElevationDelta = measuredElevation - designElevation;
		designElevationLabel.setText(Double.toString(Math.floor((elevationDiff + 0.0005) * 1000.0) / 1000.0));
		actualElevationLabel.setText(Double.toString(Math.floor((0.0005 + designElevation) * 1000.0) / 1000.0));
		double centerOffset;
		// Centre offset is interpolated linearly along section row 0 only. A zero-length row gives
		// 0 so nothing is divided by zero. Example: offsets 0 at 100 and 2 at 200. Station 150
		// gives 2/100 * (150 - 200) + 2 = 1.0.
		if (curveEndStation[0] - curveStartStation[0] == 0.0) {
			centerOffset = 0.0;
		} else {
			centerOffset = (endOffset[0] - startOffset[0]) / (curveEndStation[0] - curveStartStation[0])
					* (station - curveEndStation[0]) + endOffset[0];
		}
		double axisDistance = Math.floor((lateralOffset - centerOffset + 0.0005) * 1000.0) / 1000.0;
		lateralDeviation = axisDistance;
		if (axisDistance < 0.0) {
			distanceLabel.setText("左" + Double.toString(Math.abs(axisDistance)));
		} else if (axisDistance > 0.0) {
			distanceLabel.setText("右" + Double.toString(axisDistance));
		} else {
			distanceLabel.setText("中");
		}
		// 局部坐标整体平移100，避免落在原点
		double localY = lateralOffset - centerOffset + 100.0;
		// localX is the height above design and localY the distance from the centreline, both in
		// the frame of the contour vertices.
		double localX = measuredElevation - designElevation + 100.0;
		// Nudges a point lying exactly on the centreline 1 mm sideways.
		if (localY == 100.0) {
			localY = 100.001;
		}
		// The contour pass keeps the offset of smallest magnitude over all qualifying elements,
		// and 0.0 marks the slot as empty.
		deviation = 0.0;
		// Bearings from both vertices of element i to the point use the same atan-plus-quadrant
		// construction as projectOntoAlignment, with signOf in place of dx / |dx|.
		for (int i = 1; i <= tangentCount; i++) {
			double startDx = localX - pointStations[i - 1];
			double startDy = localY - pointY[i - 1];
			double endDx = localX - pointStations[i];
			double endDy = localY - pointY[i];
			double startBearing;
			if (startDx == 0.0) {
				startBearing = SurveyActivity.signOf(startDy) * 90;
			} else {
				double angle = Math.atan(startDy / startDx) * 180.0 / Math.PI;
				startBearing = (1 - SurveyActivity.signOf(startDx)) * 90 + angle;
			}
			double endBearing;
			if (endDx == 0.0) {
				endBearing = SurveyActivity.signOf(endDy) * 90;
			} else {
				double angle = Math.atan(endDy / endDx) * 180.0 / Math.PI;
				endBearing = angle + (1 - SurveyActivity.signOf(endDx)) * 90;
			}
			// An element is searched only if it is longer than 0.01 and the point lies between the
			// normals at its ends. The cosine against the start heading must be at least 0 (ahead
			// of the start) and the cosine against the end heading at most 0 (behind the end).
			if (curveStations[i] - curveStations[i - 1] > 0.01) {
				if (Math.cos((startBearing - SurveyActivity.toDecimalDegrees(bearingStart[i - 1])) * Math.PI / 180.0) >= 0.0) {
					if (Math.cos((endBearing - SurveyActivity.toDecimalDegrees(bearingEnd[i - 1])) * Math.PI / 180.0) <= 0.0) {
						// Seeds the shared point at the element's start vertex before the
						// recursive search walks along the element.
						curX = pointStations[i - 1];
						curY = pointY[i - 1];
						iterateContourDeviation(localX, localY, curveStations[i - 1], bearingStart[i - 1], i);
					}
				}
			}
		}
		// Negative means 超挖 and positive means 欠挖. deviationSign keeps that sign for the
		// horizontal and vertical passes that follow.
		if (deviation < 0.0) {
			deviationLabel.setText("超挖" + Double.toString(Math.abs(deviation)) + "米在第" + deviationSegment + "段");
			deviationSign = -1.0;
			contourResultText = "超挖" + Double.toString(Math.abs(deviation));
		} else if (deviation > 0.0) {
			deviationLabel.setText("欠挖" + Double.toString(deviation) + "米在第" + deviationSegment + "段");
			deviationSign = 1.0;
			contourResultText = "欠挖" + Double.toString(deviation);
		} else {
			deviationLabel.setText("不超不欠在第" + deviationSegment + "段");
			contourResultText = "不超不欠";
		}
		// The horizontal pass searches every element whose vertical extent brackets localX, in
		// either direction, and keeps the smallest distance across them.
		if (horizontalEnabled) {
			// Both the recorded flag and the value must be cleared, or the contour result would
			// compete with this pass's distances.
			deviationRecorded = false;
			deviation = 0.0;
			int found = 0;
			for (int i = 1; i <= tangentCount; i++) {
				if (localX >= pointStations[i - 1] && localX <= pointStations[i]
						|| localX <= pointStations[i - 1] && localX >= pointStations[i]) {
					curX = pointStations[i - 1];
					curY = pointY[i - 1];
					iterateBranchDeviation(localX, localY, curveStations[i - 1], i);
					found = 1;
				}
			}
			// found separates a zero deviation on a bracketing element ("不超不欠") from no element
			// found at all ("超出范围").
			if (deviation < 0.0) {
				horizontalResultLabel.setText("超挖" + Double.toString(Math.abs(deviation)));
				horizontalResultText = "超挖" + Double.toString(Math.abs(deviation));
			} else if (deviation > 0.0) {
				horizontalResultLabel.setText("欠挖" + Double.toString(deviation));
				horizontalResultText = "欠挖" + Double.toString(deviation);
			} else if (found != 0) {
				horizontalResultLabel.setText("不超不欠");
				horizontalResultText = "不超不欠";
			} else {
				horizontalResultLabel.setText("超出范围");
				horizontalResultText = "超出范围";
			}
		} else {
			horizontalResultLabel.setText("未计算");
			horizontalResultText = "未计算";
		}
		// The vertical pass searches every element whose horizontal extent holds localY. The test
		// is half-open, counting the start vertex but not the end vertex.
		if (verticalEnabled) {
			deviationRecorded = false;
			deviation = 0.0;
			iterationCounter = 0;
			midpointPass = false;
			for (int i = 1; i <= tangentCount; i++) {
				if (localY >= pointY[i - 1] && localY < pointY[i] || localY <= pointY[i - 1] && localY > pointY[i]) {
					// Marks that at least one element bracketed the point, even if no hit is
					// recorded.
					reachedEndFlag = true;
					curX = pointStations[i - 1];
					curY = pointY[i - 1];
					iteratePointDeviation(localX, localY, curveStations[i - 1], i);
				}
			}
			// Three more searches start from elements tangentCount/2, +1 and +2 (1-based). Only
			// the first of them may step, because midpointPass is set after it. Example:
			// tangentCount 6 starts from vertices 2, 3 and 4. tangentCount must be at least 2, or
			// index midIndex - 1 is -1.
			int midIndex = tangentCount / 2;
			curX = pointStations[midIndex - 1];
			curY = pointY[midIndex - 1];
			iteratePointDeviation(localX, localY, curveStations[midIndex - 1], midIndex);
			midpointPass = true;
			iterationCounter = 0;
			int nextIndex = tangentCount / 2 + 1;
			curX = pointStations[nextIndex - 1];
			curY = pointY[nextIndex - 1];
			iteratePointDeviation(localX, localY, curveStations[nextIndex - 1], nextIndex);
			int thirdIndex = tangentCount / 2 + 2;
			iterationCounter = 0;
			curX = pointStations[thirdIndex - 1];
			curY = pointY[thirdIndex - 1];
			iteratePointDeviation(localX, localY, curveStations[thirdIndex - 1], thirdIndex);
			// Each branch sets the label and the saved text and returns, so the final "未计算" lines
			// run only when the vertical pass is disabled.
			if (deviation < 0.0) {
				verticalResultLabel.setText("超挖" + Double.toString(Math.abs(deviation)));
				verticalResultText = "超挖" + Double.toString(Math.abs(deviation));
				return;
			}
			if (deviation > 0.0) {
				verticalResultLabel.setText("欠挖" + Double.toString(deviation));
				verticalResultText = "欠挖" + Double.toString(deviation);
				return;
			}
			if (reachedEndFlag) {
				verticalResultLabel.setText("不超不欠");
				verticalResultText = "不超不欠";
				return;
			}
			verticalResultLabel.setText("超出范围");
			verticalResultText = "超出范围";
			return;
		}
		verticalResultLabel.setText("未计算");
		verticalResultText = "未计算";
	}

	/*
	 * 计算当前里程、偏距处的设计高程
	 */
	final double computeEdgeOffset(double station, double lateral) {
		// edgeOffset first takes the profile elevation at the station, then adds crossfall terms
		// for the part of the offset beyond half the pavement width.
		double edgeOffset = 0.0;
		double leftWidth = 0.0;
		double rightWidth = 0.0;
		double halfWidth = 0.0;
		double leftShoulder = 0.0;
		double rightShoulder = 0.0;
		double runtimeMaxLimit = 0.0;
		// absLateral is later clamped to the right width, while leftExposure holds the same value
		// clamped to the left width.
		double absLateral = Math.abs(lateral);
		// 判断当前位置所在区段
		for (int i = 1; i <= cornerCount; i++) {
			// In the width row holding the station, each side's width and shoulder is interpolated
			// between the row's …1 and …2 values. Example: breaks 100 and 200, left width 5 then
			// 7, station 150 gives 5 + 2/100 * 50 = 6. A station in no row leaves all widths 0.
			if (station >= stationBreaks[i - 1] && station < stationBreaks[i]) {
				leftWidth = (leftRadius2[i - 1] - leftRadius1[i - 1]) / (stationBreaks[i] - stationBreaks[i - 1])
						* (station - stationBreaks[i - 1]) + leftRadius1[i - 1];
				rightWidth = (rightRadius2[i - 1] - rightRadius1[i - 1]) / (stationBreaks[i] - stationBreaks[i - 1])
						* (station - stationBreaks[i - 1]) + rightRadius1[i - 1];
				leftShoulder = (leftOffset2[i - 1] - leftOffset1[i - 1]) / (stationBreaks[i] - stationBreaks[i - 1])
						* (station - stationBreaks[i - 1]) + leftOffset1[i - 1];
				double rightDelta = (rightOffset2[i - 1] - rightOffset1[i - 1])
						/ (stationBreaks[i] - stationBreaks[i - 1]) * (station - stationBreaks[i - 1]);
				rightShoulder = rightOffset1[i - 1] + rightDelta;
				// Inside this half width no crossfall term is added.
				halfWidth = pavementWidth[i - 1] / 2.0;
				runtimeMaxLimit = maxLimit[i - 1];
			}
		}
		double leftExposure;
		// leftExposure = min(|lateral|, leftWidth), so crossfall never runs past the section edge.
		if (absLateral > leftWidth) {
			leftExposure = leftWidth;
		} else {
			leftExposure = absLateral;
		}
		if (absLateral > rightWidth) {
			absLateral = rightWidth;
		}
		// 竖曲线高程
		int i;
		// For node i, the lead grade runs from node i-1 and the tail grade to node i+1. T = |(g2 -
		// g1) * R / 2| is the tangent length. Before the curve starts the lead grade applies, and
		// within ±T a parabola applies. The loop reads index curveCount + 1, so the spline arrays
		// need curveCount + 2 entries.
		for (i = 1; i <= curveCount; i++) {
			double leadSlope = (splineY[i] - splineY[i - 1]) / (splineX[i] - splineX[i - 1]);
			double tailSlope = (splineY[i + 1] - splineY[i]) / (splineX[i + 1] - splineX[i]);
			double transitionLength = Math.abs((tailSlope - leadSlope) * splineCurvature[i] / 2.0);
			// A station before this curve's start lies on the straight lead grade from node i-1,
			// and no later node can apply.
			if (station <= splineX[i] - transitionLength) {
				edgeOffset = (station - splineX[i - 1]) * leadSlope + splineY[i - 1];
				break;
			}
			// Parabola g1·x + (g2 - g1)·x²/(4T) measured from the curve start. Example: nodes
			// (0,100), (100,101), (200,100), R 2000: g1 = 0.01, g2 = -0.01, T = 20. Station 90
			// gives x = 10 and 101 - 0.2 + 0.1 - 0.02 * 100 / 40 / 2 = 100.875.
			if (station <= splineX[i] + transitionLength) {
				edgeOffset = splineY[i] - leadSlope * transitionLength
						+ (station - (splineX[i] - transitionLength)) * leadSlope
						+ (tailSlope - leadSlope) * (station - (splineX[i] - transitionLength))
								* (station - (splineX[i] - transitionLength)) / (2.0 * transitionLength) / 2.0;
				break;
			}
		}
		// 最后一个节点之后以最终坡度顺延
		// A profile of one grade (curveCount = 1) takes that grade for both.
		double leadSlope = curveCount < 2 ? (splineY[1] - splineY[0]) / (splineX[1] - splineX[0])
				: (splineY[curveCount - 1] - splineY[curveCount - 2])
				/ (splineX[curveCount - 1] - splineX[curveCount - 2]);
		// Final grade from node curveCount-1 to node curveCount. Past the last curve the elevation
		// runs on from node curveCount-1 along this grade. The T here uses splineCurvature at the
		// index where the loop stopped, which is curveCount + 1 if no break occurred.
		double tailSlope = (splineY[curveCount] - splineY[curveCount - 1])
				/ (splineX[curveCount] - splineX[curveCount - 1]);
		if (station >= Math.abs((tailSlope - leadSlope) * splineCurvature[i] / 2.0) + splineX[curveCount - 1]) {
			edgeOffset = (station - splineX[curveCount - 1]) * tailSlope + splineY[curveCount - 1];
		}
		// Crossfall applies only beyond the half width. The side follows the sign of lateral:
		// negative uses the left table, otherwise the right.
		if (!(Math.abs(lateral) <= halfWidth)) {
			// Mode 0 interpolates the slope linearly between crossfall rows. Example: rows at 0
			// and 50 with slopes -0.02 and 0.04. Station 25 gives -0.02 + 0.06 / 50 * 25 = 0.01.
			if (curveMode == 0) {
				for (int j = 1; j <= ringCount; j++) {
					if (station >= transitionStation[j - 1] && station < transitionStation[j]) {
						if (lateral < 0.0) {
							double delta = (transitionStart[j] - transitionStart[j - 1])
									/ (transitionStation[j] - transitionStation[j - 1])
									* (station - transitionStation[j - 1]);
							double slope = transitionStart[j - 1] + delta;
							// Beyond the shoulder the interpolated slope is used only when the row
							// flag is at most -1 and the slope is below maxLimit. Otherwise
							// maxLimit is used.
							double runningRadius = !(transitionFlag[j - 1] > -1.0) && slope < runtimeMaxLimit ? slope
									: runtimeMaxLimit;
							// Past width minus shoulder, the slope covers the band from half width
							// to that point and the second rate covers the rest. Example: half
							// 3.5, width 6, shoulder 1, exposure 5.5, slope 0.02, rate 0.04 gives
							// 0.02 * 1.5 + 0.04 * 0.5 = 0.05.
							if (leftExposure > leftWidth - leftShoulder) {
								edgeOffset = edgeOffset + slope * (leftWidth - halfWidth - leftShoulder)
										+ runningRadius * (leftExposure - (leftWidth - leftShoulder));
							} else {
								edgeOffset += (leftExposure - halfWidth) * slope;
							}
						} else {
							// The right side repeats the left logic with transitionEnd, a flag of
							// at least 1, and the width-clamped absLateral.
							double delta = (transitionEnd[j] - transitionEnd[j - 1])
									/ (transitionStation[j] - transitionStation[j - 1])
									* (station - transitionStation[j - 1]);
							double slope = transitionEnd[j - 1] + delta;
							double runningRadius = !(transitionFlag[j - 1] < 1.0) && slope < runtimeMaxLimit ? slope
									: runtimeMaxLimit;
							if (absLateral > rightWidth - rightShoulder) {
								edgeOffset = edgeOffset + slope * (rightWidth - halfWidth - rightShoulder)
										+ runningRadius * (absLateral - (rightWidth - rightShoulder));
							} else {
								edgeOffset += (absLateral - halfWidth) * slope;
							}
						}
					}
				}
			} else if (curveMode == 1) {
				for (int j = 1; j <= ringCount; j++) {
					if (station >= transitionStation[j - 1] && station < transitionStation[j]) {
						if (lateral < 0.0) {
							double delta = (transitionStart[j] - transitionStart[j - 1])
									* Math.pow(station - transitionStation[j - 1], 2.0)
									/ Math.pow(transitionStation[j] - transitionStation[j - 1], 3.0)
									* (3.0 * (transitionStation[j] - transitionStation[j - 1])
											- 2.0 * (station - transitionStation[j - 1]));
							double slope = transitionStart[j - 1] + delta;
							double runningRadius = !(transitionFlag[j - 1] > -1.0) && slope < runtimeMaxLimit ? slope
									: runtimeMaxLimit;
							if (leftExposure > leftWidth - leftShoulder) {
								edgeOffset = edgeOffset + slope * (leftWidth - halfWidth - leftShoulder)
										+ runningRadius * (leftExposure - (leftWidth - leftShoulder));
							} else {
								edgeOffset += (leftExposure - halfWidth) * slope;
							}
						} else {
							double delta = (transitionEnd[j] - transitionEnd[j - 1])
									* Math.pow(station - transitionStation[j - 1], 2.0)
									/ Math.pow(transitionStation[j] - transitionStation[j - 1], 3.0)
									* (3.0 * (transitionStation[j] - transitionStation[j - 1])
											- 2.0 * (station - transitionStation[j - 1]));
							double slope = transitionEnd[j - 1] + delta;
							double runningRadius = !(transitionFlag[j - 1] < 1.0) && slope < runtimeMaxLimit ? slope
									: runtimeMaxLimit;
							if (absLateral > rightWidth - rightShoulder) {
								edgeOffset = edgeOffset + slope * (rightWidth - halfWidth - rightShoulder)
										+ runningRadius * (absLateral - (rightWidth - rightShoulder));
							} else {
								edgeOffset += (absLateral - halfWidth) * slope;
							}
						}
					}
				}
			}
		}
		// Design elevation at the station and offset: the profile elevation plus any crossfall
		// rise.
		return edgeOffset;
	}

	/*
	 * 蓝牙连接方法
	 */
	final void initConnection() {
		// Called once enabling Bluetooth succeeds. The service reports to this activity through
		// uiHandler.
		connection = new BluetoothService(uiHandler);
		// Initialize the buffer for outgoing messages
		outputBuffer = new StringBuffer("");
	}

	/*
	 * 迭代求测点在线路上的投影里程及偏距
	 */
	private void projectOntoAlignment(double trialStation, double bearing, double east, double north) {
		// Declared outside the loop so the commit step after it reads the offset of the final
		// iteration.
		double offset;
		// Each pass measures the point from the current alignment point and heading. The
		// along-track part cos·dist moves the trial station and the cross-track part sin·dist is
		// the offset. The alignment point at the new station is then recomputed, until the
		// residual is tiny or 35 iterations have run.
		while (true) {
			double dx = eastCoord - east;
			double dy = northCoord - north;
			double dist = Math.sqrt(dx * dx + dy * dy);
			// A point on the current alignment point is taken as it is, with an offset of 0.
			if (dx == 0.0 && dy == 0.0 && bearing != 180.0) {
				double roundedStation = Math.floor((0.0005 + trialStation) * 1000.0) / 1000.0;
				double roundedDist = Math.floor((0.0005 + dist) * 1000.0) / 1000.0;
				if (Math.abs(roundedDist) < Math.abs(lateralOffset)) {
					lateralOffset = roundedDist;
					bestStation = roundedStation;
					station = roundedStation;
				} else {
					station = bestStation;
				}
				return;
			}
			// Bearing from the alignment point to the measured point: atan(dy/dx) plus 180 when dx
			// is negative, shifted into [0, 360). Example: dx -3, dy -4 gives 53.13 + 180 =
			// 233.13.
			double pointBearing;
			if (dx == 0.0) {
				pointBearing = 90.0 * dy / Math.abs(dy);
			} else {
				double quadrant = 90.0 * (1.0 - dx / Math.abs(dx));
				pointBearing = Math.atan(dy / dx) * 180.0 / Math.PI + quadrant;
			}
			if (pointBearing < 0.0) {
				pointBearing += 360.0;
			}
			double cos = Math.cos((pointBearing - bearing) * Math.PI / 180.0);
			// The station is advanced only while the result stays before the alignment end
			// stations[pointCount].
			if (dist * cos + trialStation < stations[pointCount]) {
				trialStation += cos * dist;
			}
			offset = Math.sin((pointBearing - bearing) * Math.PI / 180.0) * dist;
			// Convergence test on the product of the remaining along-track cosine and the offset,
			// or on an offset under 0.1 mm.
			if (Math.abs(Math.cos((pointBearing - bearing) * Math.PI / 180.0) * offset) < 0.002
					|| Math.abs(offset) < 0.0001) {
				break;
			}
			// Clamps the trial station into the alignment's station range so an element is always
			// found below.
			if (trialStation < stations[0]) {
				trialStation = stations[0];
			}
			if (trialStation > stations[pointCount]) {
				trialStation = stations[pointCount];
			}
			int steps = activity.getStepCount();
			// Recomputes the point at trialStation on the element holding it. Curvature goes
			// linearly from k1 to k2, and the heading is θ0 + (k1·l + (k2 - k1)·l²/(2L)) converted
			// to degrees. A straight element keeps θ0.
			for (int i = 1; i <= pointCount; i++) {
				if (trialStation >= stations[i - 1] && trialStation < stations[i]) {
					double startCurvature;
					if (curvatureStart[i - 1] != 0.0) {
						startCurvature = 1.0 / curvatureStart[i - 1];
					} else {
						startCurvature = curvatureStart[i - 1];
					}
					double endCurvature = curvatureEnd[i - 1] != 0.0 ? 1.0 / curvatureEnd[i - 1] : curvatureEnd[i - 1];
					double counter = steps;
					double length = trialStation - stations[i - 1];
					double curvatureDelta = (endCurvature - startCurvature) / (stations[i] - stations[i - 1]) * length;
					currentAngle = SurveyActivity.toDecimalDegrees(bearings[i - 1])
							+ (2.0 * startCurvature + curvatureDelta) * length * 90.0 / Math.PI;
					double oddCos = 0.0;
					double oddSin = 0.0;
					double evenCos = 0.0;
					double evenSin = 0.0;
					// 辛普森积分求坐标增量
					for (; counter > 0.0; counter -= 1.0) {
						oddCos += Math.cos((SurveyActivity.toDecimalDegrees(bearings[i - 1])
								+ ((2.0 * counter - 1.0) * curvatureDelta / (steps * 2) + 2.0 * startCurvature)
										* (length / 2.0) * (2.0 * counter - 1.0) / (steps * 2) * 180.0 / Math.PI)
								* Math.PI / 180.0);
						oddSin += Math.sin((SurveyActivity.toDecimalDegrees(bearings[i - 1])
								+ ((2.0 * counter - 1.0) * curvatureDelta / (steps * 2) + 2.0 * startCurvature)
										* (length / 2.0) * (2.0 * counter - 1.0) / (steps * 2) * 180.0 / Math.PI)
								* Math.PI / 180.0);
					}
					for (double k = steps - 1; k > 0.0; k -= 1.0) {
						evenCos += Math.cos((SurveyActivity.toDecimalDegrees(bearings[i - 1])
								+ (curvatureDelta * k / steps + 2.0 * startCurvature) * (length / 2.0) * (k / steps)
										* 180.0 / Math.PI)
								* Math.PI / 180.0);
						evenSin += Math.sin((SurveyActivity.toDecimalDegrees(bearings[i - 1])
								+ (curvatureDelta * k / steps + 2.0 * startCurvature) * (length / 2.0) * (k / steps)
										* 180.0 / Math.PI)
								* Math.PI / 180.0);
					}
					// Composite Simpson over 2n intervals of l/(2n): (f0 + 4Σodd + 2Σeven +
					// fend)·l/(6n). Example: n = 1 gives l/6 · (f0 + 4·fmid + fend).
					east = eastings[i - 1] + (evenCos * 2.0
							+ (oddCos * 4.0 + Math.cos(SurveyActivity.toDecimalDegrees(bearings[i - 1]) * Math.PI / 180.0))
							+ Math.cos(currentAngle * Math.PI / 180.0)) * (length / (steps * 6));
					north = northings[i - 1] + (evenSin * 2.0
							+ (Math.sin(SurveyActivity.toDecimalDegrees(bearings[i - 1]) * Math.PI / 180.0) + oddSin * 4.0)
							+ Math.sin(currentAngle * Math.PI / 180.0)) * (length / (steps * 6));
				}
			}
			// Reaching 35 iterations returns without the commit step, so station and lateralOffset
			// keep their earlier values.
			if (!(iterations < 35.0)) {
				return;
			}
			iterations += 1.0;
			// The next pass measures against the tangent heading at the recomputed point.
			bearing = currentAngle;
		}
		// Commits the result only when the rounded offset beats the best so far. Otherwise station
		// falls back to bestStation, so after this step station equals bestStation.
		double roundedStation = Math.floor((0.0005 + trialStation) * 1000.0) / 1000.0;
		double roundedOffset = Math.floor((offset + 0.0005) * 1000.0) / 1000.0;
		if (Math.abs(roundedOffset) < Math.abs(lateralOffset)) {
			lateralOffset = roundedOffset;
			bestStation = roundedStation;
			station = roundedStation;
		} else {
			station = bestStation;
		}
	}

	/*
	 * 迭代求测点到折线轮廓的法向距离
	 */
	final void iterateContourDeviation(double pointX, double pointY, double trialStation, double bearing,
			int segment) {
		// Recursive search along the contour. Each call measures the point from (curX, curY), then
		// either records a signed offset or moves trialStation, recomputes the contour point and
		// calls itself again.
		double dx = pointX - curX;
		double dy = pointY - curY;
		double dist = Math.sqrt(dx * dx + dy * dy);
		// The point is level with the current contour point and the search has left the element
		// start, so the result is taken as it stands.
		if (dy == 0.0 && trialStation != curveStations[segment - 1]) {
			Math.floor((0.0005 + trialStation) * 1000.0);
			double pointBearing;
			if (dx == 0.0) {
				pointBearing = 90.0 * dy / Math.abs(dy);
			} else {
				double quadrant = 90.0 * (1.0 - dx / Math.abs(dx));
				pointBearing = Math.atan(dy / dx) * 180.0 / Math.PI + quadrant;
			}
			// Signed perpendicular offset, rounded to millimetres. It replaces the stored value
			// when the slot is empty or when it is smaller in magnitude, and the element number
			// goes with it.
			double offset = Math.floor((Math.sin(((pointBearing < 0.0 ? pointBearing + 360.0 : pointBearing) - bearing)
					* Math.PI / 180.0) * dist + 0.0005) * 1000.0) / 1000.0;
			if (deviation == 0.0) {
				deviation = offset;
				deviationSegment = segment;
			} else if (Math.abs(offset) < Math.abs(deviation)) {
				deviation = offset;
				deviationSegment = segment;
			}
		} else {
			double pointBearing;
			if (dx == 0.0) {
				pointBearing = 90.0 * dy / Math.abs(dy);
			} else {
				double quadrant = 90.0 * (1.0 - dx / Math.abs(dx));
				pointBearing = Math.atan(dy / dx) * 180.0 / Math.PI + quadrant;
			}
			if (pointBearing < 0.0) {
				pointBearing += 360.0;
			}
			// The along-track step is applied only if it stays before the contour's total length
			// curveStations[tangentCount].
			double cos = Math.cos((pointBearing - bearing) * Math.PI / 180.0);
			if (dist * cos + trialStation < curveStations[tangentCount]) {
				trialStation += cos * dist;
			}
			// Not yet converged. A trial before the start or past the end is shifted by half of
			// (curveStations[0] + curveStations[1]). Example: lengths 0 and 4 shift it by 2.
			if (!(Math.abs(Math.cos((pointBearing - bearing) * Math.PI / 180.0) * dist) < 0.002)
					&& !(Math.abs(dist) < 0.0001)) {
				if (trialStation < curveStations[0]) {
					trialStation += (curveStations[0] + curveStations[1]) / 2.0;
				}
				if (trialStation >= curveStations[tangentCount]) {
					trialStation -= (curveStations[0] + curveStations[1]) / 2.0;
				}
				arcPosition = trialStation;
				// Recomputes the contour point at the new position with the same Simpson sum as
				// projectOntoAlignment, from the element's start vertex and start heading.
				// localCurvature is 0 because both curvatures come from the same entry.
				for (int i = 1; i <= tangentCount; i++) {
					if (arcPosition >= curveStations[i - 1] && arcPosition < curveStations[i]) {
						double previousCurvature;
						if (curvatures[i - 1] != 0.0) {
							previousCurvature = 1.0 / curvatures[i - 1];
						} else {
							previousCurvature = curvatures[i - 1];
						}
						double curvature = curvatures[i - 1] != 0.0 ? 1.0 / curvatures[i - 1] : curvatures[i - 1];
						double segmentCounter = segmentCount;
						double segmentOffset = arcPosition - curveStations[i - 1];
						double localCurvature = (curvature - previousCurvature)
								/ (curveStations[i] - curveStations[i - 1]) * segmentOffset;
						currentAngle = SurveyActivity.toDecimalDegrees(bearingStart[i - 1])
								+ (2.0 * previousCurvature + localCurvature) * segmentOffset * 90.0 / Math.PI;
						curX = 0.0;
						curY = 0.0;
						double easting2 = 0.0;
						double northing2 = 0.0;
						for (; segmentCounter > 0.0; segmentCounter -= 1.0) {
							curX = curX + Math.cos((SurveyActivity.toDecimalDegrees(bearingStart[i - 1])
									+ ((2.0 * segmentCounter - 1.0) * localCurvature / (segmentCount * 2)
											+ 2.0 * previousCurvature) * (segmentOffset / 2.0)
											* (2.0 * segmentCounter - 1.0) / (segmentCount * 2) * 180.0 / Math.PI)
									* Math.PI / 180.0);
							curY = curY + Math.sin((SurveyActivity.toDecimalDegrees(bearingStart[i - 1])
									+ ((2.0 * segmentCounter - 1.0) * localCurvature / (segmentCount * 2)
											+ 2.0 * previousCurvature) * (segmentOffset / 2.0)
											* (2.0 * segmentCounter - 1.0) / (segmentCount * 2) * 180.0 / Math.PI)
									* Math.PI / 180.0);
						}
						for (double k = segmentCount - 1; k > 0.0; k -= 1.0) {
							easting2 += Math.cos((SurveyActivity.toDecimalDegrees(bearingStart[i - 1])
									+ (localCurvature * k / segmentCount + 2.0 * previousCurvature)
											* (segmentOffset / 2.0) * (k / segmentCount) * 180.0 / Math.PI)
									* Math.PI / 180.0);
							northing2 += Math.sin((SurveyActivity.toDecimalDegrees(bearingStart[i - 1])
									+ (localCurvature * k / segmentCount + 2.0 * previousCurvature)
											* (segmentOffset / 2.0) * (k / segmentCount) * 180.0 / Math.PI)
									* Math.PI / 180.0);
						}
						double scaleX = segmentOffset / (segmentCount * 6);
						curX = pointStations[i - 1] + (easting2 * 2.0
								+ (Math.cos(SurveyActivity.toDecimalDegrees(bearingStart[i - 1]) * Math.PI / 180.0)
										+ 4.0 * curX)
								+ Math.cos(currentAngle * Math.PI / 180.0)) * scaleX;
						double scaleY = segmentOffset / (segmentCount * 6);
						curY = this.pointY[i - 1] + (northing2 * 2.0
								+ (Math.sin(SurveyActivity.toDecimalDegrees(bearingStart[i - 1]) * Math.PI / 180.0)
										+ 4.0 * curY)
								+ Math.sin(currentAngle * Math.PI / 180.0)) * scaleY;
						// Each bracketing element starts one further recursion, using the heading
						// at the recomputed point as the new bearing.
						iterateContourDeviation(pointX, pointY, trialStation, currentAngle, segment);
					}
				}
			} else {
				// Converged: records the perpendicular offset under the same smallest-magnitude
				// rule.
				Math.floor((0.0005 + trialStation) * 1000.0);
				double offset = Math.floor((Math.sin((pointBearing - bearing) * Math.PI / 180.0) * dist + 0.0005) * 1000.0)
						/ 1000.0;
				if (deviation == 0.0) {
					deviation = offset;
					deviationSegment = segment;
				} else if (Math.abs(offset) < Math.abs(deviation)) {
					deviation = offset;
					deviationSegment = segment;
				}
			}
		}
	}

	/*
	 * 迭代求竖向超欠挖
	 */
	private void iteratePointDeviation(double pointX, double pointY, double trialStation, int segment) {
		// The loop bound is the shared iterationCounter, so consecutive calls spend one budget of
		// 50 steps until the caller resets it.
		while (iterationCounter < 50) {
			double dx = pointX - curX;
			double dy = pointY - curY;
			double dist = Math.sqrt(dx * dx + dy * dy);
			// The point lies exactly on the contour point, so the result is zero on this element.
			if (dx == 0.0 && dy == 0.0) {
				deviation = 0.0;
				deviationSegment = segment;
				break;
			}
			// Within 0.2 mm vertically and off the element start. The straight distance, rounded
			// and signed by deviationSign, is recorded. The first hit replaces any earlier value
			// and later hits only win if smaller.
			if (Math.abs(dy) <= 0.0002 && trialStation != curveStations[segment - 1]) {
				double sign = deviationSign;
				double offset = Math.floor((dist + 0.0005) * 1000.0) * sign / 1000.0;
				if (!deviationRecorded) {
					deviation = offset;
				}
				if (Math.abs(offset) < Math.abs(deviation)) {
					deviation = offset;
				}
				deviationRecorded = true;
				reachedEndFlag = true;
				break;
			}
			// Stepping mode moves forward by half the remaining vertical gap, or 0.1 when the gap
			// is zero, then recomputes the contour point. Example: a gap of 0.6 gives a step of
			// 0.3.
			if (!midpointPass) {
				if (dy == 0.0) {
					trialStation += 0.1;
				} else {
					trialStation += Math.abs(pointY - curY) / 2.0;
				}
				arcPosition = trialStation;
				for (int i = 1; i <= tangentCount; i++) {
					// There is no wrap-around here. A position past the last vertex matches no
					// element, so curX/curY stay put while the counter runs out.
					if (arcPosition >= curveStations[i - 1] && arcPosition < curveStations[i]) {
						double previousCurvature;
						if (curvatures[i - 1] != 0.0) {
							previousCurvature = 1.0 / curvatures[i - 1];
						} else {
							previousCurvature = curvatures[i - 1];
						}
						double curvature = curvatures[i - 1] != 0.0 ? 1.0 / curvatures[i - 1] : curvatures[i - 1];
						double segmentCounter = segmentCount;
						double segmentOffset = arcPosition - curveStations[i - 1];
						double localCurvature = (curvature - previousCurvature)
								/ (curveStations[i] - curveStations[i - 1]) * segmentOffset;
						currentAngle = SurveyActivity.toDecimalDegrees(bearingStart[i - 1])
								+ (2.0 * previousCurvature + localCurvature) * segmentOffset * 90.0 / Math.PI;
						curX = 0.0;
						curY = 0.0;
						double easting2 = 0.0;
						double northing2 = 0.0;
						for (; segmentCounter > 0.0; segmentCounter -= 1.0) {
							curX = curX + Math.cos((SurveyActivity.toDecimalDegrees(bearingStart[i - 1])
									+ ((2.0 * segmentCounter - 1.0) * localCurvature / (segmentCount * 2)
											+ 2.0 * previousCurvature) * (segmentOffset / 2.0)
											* (2.0 * segmentCounter - 1.0) / (segmentCount * 2) * 180.0 / Math.PI)
									* Math.PI / 180.0);
							curY = curY + Math.sin((SurveyActivity.toDecimalDegrees(bearingStart[i - 1])
									+ ((2.0 * segmentCounter - 1.0) * localCurvature / (segmentCount * 2)
											+ 2.0 * previousCurvature) * (segmentOffset / 2.0)
											* (2.0 * segmentCounter - 1.0) / (segmentCount * 2) * 180.0 / Math.PI)
									* Math.PI / 180.0);
						}
						for (double k = segmentCount - 1; k > 0.0; k -= 1.0) {
							easting2 += Math.cos((SurveyActivity.toDecimalDegrees(bearingStart[i - 1])
									+ (localCurvature * k / segmentCount + 2.0 * previousCurvature)
											* (segmentOffset / 2.0) * (k / segmentCount) * 180.0 / Math.PI)
									* Math.PI / 180.0);
							northing2 += Math.sin((SurveyActivity.toDecimalDegrees(bearingStart[i - 1])
									+ (localCurvature * k / segmentCount + 2.0 * previousCurvature)
											* (segmentOffset / 2.0) * (k / segmentCount) * 180.0 / Math.PI)
									* Math.PI / 180.0);
						}
						double scaleX = segmentOffset / (segmentCount * 6);
						curX = pointStations[i - 1] + (easting2 * 2.0
								+ (Math.cos(SurveyActivity.toDecimalDegrees(bearingStart[i - 1]) * Math.PI / 180.0)
										+ 4.0 * curX)
								+ Math.cos(currentAngle * Math.PI / 180.0)) * scaleX;
						double scaleY = segmentOffset / (segmentCount * 6);
						curY = this.pointY[i - 1] + (northing2 * 2.0
								+ (Math.sin(SurveyActivity.toDecimalDegrees(bearingStart[i - 1]) * Math.PI / 180.0)
										+ 4.0 * curY)
								+ Math.sin(currentAngle * Math.PI / 180.0)) * scaleY;
					}
				}
				iterationCounter++;
				continue;
			}
			if (dy != 0.0) {
				Math.abs(pointY - curY);
			}
			break;
		}
	}

	/*
	 * 求线元上指定长度处的点坐标
	 */
	void traceSegment(double length, double startCurvature, double endCurvature, double bearing,
			double startEast, double startNorth, double elementLength) {
		// Point at distance length along an element of elementLength from (startEast, startNorth)
		// with heading bearing. The curvatures are used directly, without 1/x. The result goes to
		// curX/curY and the heading there to currentAngle.
		double counter = segmentCount;
		double curvatureDelta = (endCurvature - startCurvature) / elementLength * length;
		currentAngle = SurveyActivity.toDecimalDegrees(bearing)
				+ (2.0 * startCurvature + curvatureDelta) * length * 90.0 / Math.PI;
		curX = 0.0;
		curY = 0.0;
		double evenCos = 0.0;
		double evenSin = 0.0;
		for (; counter > 0.0; counter -= 1.0) {
			curX = curX + Math.cos((SurveyActivity.toDecimalDegrees(bearing)
					+ ((2.0 * counter - 1.0) * curvatureDelta / (segmentCount * 2) + 2.0 * startCurvature)
							* (length / 2.0) * (2.0 * counter - 1.0) / (segmentCount * 2) * 180.0 / Math.PI)
					* Math.PI / 180.0);
			curY = curY + Math.sin((SurveyActivity.toDecimalDegrees(bearing)
					+ ((2.0 * counter - 1.0) * curvatureDelta / (segmentCount * 2) + 2.0 * startCurvature)
							* (length / 2.0) * (2.0 * counter - 1.0) / (segmentCount * 2) * 180.0 / Math.PI)
					* Math.PI / 180.0);
		}
		for (double k = segmentCount - 1; k > 0.0; k -= 1.0) {
			evenCos += Math.cos((SurveyActivity.toDecimalDegrees(bearing)
					+ (curvatureDelta * k / segmentCount + 2.0 * startCurvature) * (length / 2.0)
							* (k / segmentCount) * 180.0 / Math.PI)
					* Math.PI / 180.0);
			evenSin += Math.sin((SurveyActivity.toDecimalDegrees(bearing)
					+ (curvatureDelta * k / segmentCount + 2.0 * startCurvature) * (length / 2.0)
							* (k / segmentCount) * 180.0 / Math.PI)
					* Math.PI / 180.0);
		}
		// Same Simpson weights as projectOntoAlignment. Example: a straight element with both
		// curvatures 0 gives equal samples summing to 6n·cos θ, so curX = startEast + length·cos
		// θ.
		double scaleX = length / (segmentCount * 6);
		curX = (evenCos * 2.0 + (Math.cos(SurveyActivity.toDecimalDegrees(bearing) * Math.PI / 180.0) + 4.0 * curX)
				+ Math.cos(currentAngle * Math.PI / 180.0)) * scaleX + startEast;
		double scaleY = length / (segmentCount * 6);
		curY = (evenSin * 2.0 + (Math.sin(SurveyActivity.toDecimalDegrees(bearing) * Math.PI / 180.0) + 4.0 * curY)
				+ Math.sin(currentAngle * Math.PI / 180.0)) * scaleY + startNorth;
		// Coordinates are rounded half up to millimetres.
		curX = Math.floor((curX + 0.0005) * 1000.0) / 1000.0;
		curY = Math.floor((curY + 0.0005) * 1000.0) / 1000.0;
	}

	/*
	 * 按圆心轮廓计算超欠挖
	 */
	final void calculateResults() {
		// Same chain-break station shift and label logic as calculateSegmentResults.
		double insideObstacle = 0.0;
		double shiftedStation = station;
		double rawStation = station;
		if (activity.hasChainBreaks()) {
			for (int i = 0; i <= obstacleCount; i++) {
				if (rawStation > obstacleLower[i] - obstacleOffset[i]
						&& rawStation <= obstacleUpper[i] - obstacleOffset[i]) {
					shiftedStation += obstacleOffset[i];
					insideObstacle = 1.0;
				} else if (rawStation > obstacleUpper[i]) {
					shiftedStation += obstacleOffset[i];
				}
			}
		}
		double displayStation = Math.floor((shiftedStation + 0.0005) * 1000.0) / 1000.0;
		if (insideObstacle == 0.0) {
			stationLabel.setText(Double.toString(displayStation));
		} else {
			stationLabel.setText("-" + Double.toString(displayStation));
		}
		if (lateralOffset < 0.0) {
			offsetLabel.setText("左" + Double.toString(Math.abs(lateralOffset)));
		} else if (lateralOffset > 0.0) {
			offsetLabel.setText("右" + Double.toString(lateralOffset));
		} else {
			offsetLabel.setText("中");
		}
		double design;
		if (curveCount > 0) {
			design = computeEdgeOffset(station, lateralOffset);
		} else {
			design = 0.0;
		}
		double measured = SurveyActivity.parseEditDouble(hEdit);
		// Measured minus design, shown in designElevationLabel while actualElevationLabel shows
		// the design value.
		elevationDelta = measured - design;
		designElevationLabel.setText(Double.toString(Math.floor((elevationDelta + 0.0005) * 1000.0) / 1000.0));
		actualElevationLabel.setText(Double.toString(Math.floor((0.0005 + design) * 1000.0) / 1000.0));
		// Results start at zero. A station outside every row shows "超挖0.0" horizontally and "0"
		// vertically and leaves the circle label unchanged, because circleIndex stays 0.
		double verticalResult = 0.0;
		int contourFlag = 0; // 小于0表示超出轮廓
		double chordHalf = 0.0;
		int circleIndex = 0;
		double radialError = 0.0;
		double horizontalResult = 0.0;
		// Every row whose half-open range [start, end) holds the station is evaluated, and the
		// last one wins.
		for (int i = 0; i < tangentCount; i++) {
			if (station >= curveStartStation[i] && station < curveEndStation[i]) {
				double offsetDelta = (endOffset[i] - startOffset[i]) / (curveEndStation[i] - curveStartStation[i])
						* (station - curveEndStation[i]);
				double centerOffset = endOffset[i] + offsetDelta;
				// Each of the four branches reduces to |lateralOffset - centerOffset|, so only the
				// distance from the centreline matters and both sides use the same circles.
				double lat;
				if (centerOffset < 0.0) {
					if (lateralOffset < 0.0) {
						lat = Math.abs(Math.abs(lateralOffset) - Math.abs(centerOffset));
					} else {
						lat = Math.abs(lateralOffset + Math.abs(centerOffset));
					}
				} else if (lateralOffset < 0.0) {
					lat = Math.abs(Math.abs(lateralOffset) + centerOffset);
				} else {
					lat = Math.abs(lateralOffset - centerOffset);
				}
				double axisDistance = Math.floor((lateralOffset - centerOffset + 0.0005) * 1000.0) / 1000.0;
				if (axisDistance < 0.0) {
					distanceLabel.setText("左" + Double.toString(Math.abs(axisDistance)));
				} else if (axisDistance > 0.0) {
					distanceLabel.setText("右" + Double.toString(axisDistance));
				} else {
					distanceLabel.setText("中");
				}
				// Bands are picked by height above design, testing leftTangentPoint, leftArcEnd,
				// rightArcEnd, arcEnd4 and arcEnd5 in turn. The first threshold the point reaches
				// sets the band. Below all of them the row's curveType picks the circle.
				if (measured >= leftTangentPoint[i] + design) {
					// Angle from circle 1's centre to the band boundary height. Dividing the
					// point's height difference by its tangent gives the lateral run at which that
					// ray reaches the point's height. Comparing it with lat decides which
					// neighbouring circle governs.
					double tiltAngle = Math.asin((leftTangentPoint[i] - leftCenterX[i]) / leftRadius[i]) * 180.0 / Math.PI;
					if (tiltAngle < 0.0) {
						double absTilt = Math.abs(tiltAngle);
						if (Math.abs(measured - (leftCenterX[i] + design)) / Math.tan(absTilt * Math.PI / 180.0) >= lat
								&& measured - (leftCenterX[i] + design) < 0.0) {
							// radialError is the distance from the circle centre (cx + design, cy)
							// minus the radius, positive outside. chordHalf is the circle's
							// half-width at the point's height. If the height is beyond the
							// circle, contourFlag marks the point as outside.
							double radius = Math.sqrt((measured - (rightCenterX[i] + design)) * (measured - (rightCenterX[i] + design))
									+ (lat - rightCenterY[i]) * (lat - rightCenterY[i]));
							radialError = radius - rightRadius[i];
							if (rightRadius[i] * rightRadius[i] > (measured - (rightCenterX[i] + design)) * (measured - (rightCenterX[i] + design))) {
								chordHalf = Math.sqrt(rightRadius[i] * rightRadius[i]
										- (measured - (rightCenterX[i] + design)) * (measured - (rightCenterX[i] + design)));
							} else {
								contourFlag = -1;
							}
							// Vertical result: the difference between the point's and the circle's
							// heights at the same lat. Example: centre height 1, cy 0, r 5, point
							// at height 4 and lat 4.5 gives sqrt(29.25 - 20.25) - sqrt(25 - 20.25)
							// = 3 - 2.179 = 0.821.
							if (radialError > 0.0) {
								verticalResult = Math.sqrt(radius * radius - lat * lat) - Math.sqrt(rightRadius[i] * rightRadius[i] - lat * lat);
							} else if (radialError < 0.0) {
								verticalResult = measured - (rightCenterX[i] + design + Math.sqrt(rightRadius[i] * rightRadius[i] - lat * lat));
							} else {
								verticalResult = 0.0;
							}
							// The horizontal gap to the circle wall at the point's height is lat -
							// cy - chordHalf. A nonzero radial error under 1 mm forces 0. Example:
							// the same circle with lat 4 gives 4 - 0 - 4 = 0.
							horizontalResult = Math.abs(radialError) < 0.001 && Math.abs(radialError) > 0.0 ? 0.0
									: lat - rightCenterY[i] - chordHalf;
							circleIndex = 2;
						} else {
							double radius = Math.sqrt((measured - (leftCenterX[i] + design)) * (measured - (leftCenterX[i] + design))
									+ (lat - leftCenterY[i]) * (lat - leftCenterY[i]));
							radialError = radius - leftRadius[i];
							if (leftRadius[i] * leftRadius[i] > (measured - (leftCenterX[i] + design)) * (measured - (leftCenterX[i] + design))) {
								chordHalf = Math.sqrt(leftRadius[i] * leftRadius[i]
										- (measured - (leftCenterX[i] + design)) * (measured - (leftCenterX[i] + design)));
							} else {
								contourFlag = -1;
							}
							if (radialError > 0.0) {
								verticalResult = Math.sqrt(radius * radius - lat * lat) - Math.sqrt(leftRadius[i] * leftRadius[i] - lat * lat);
							} else if (radialError < 0.0) {
								verticalResult = measured - (leftCenterX[i] + design + Math.sqrt(leftRadius[i] * leftRadius[i] - lat * lat));
							} else {
								verticalResult = 0.0;
							}
							horizontalResult = Math.abs(radialError) < 0.001 && Math.abs(radialError) > 0.0 ? 0.0
									: lat - leftCenterY[i] - chordHalf;
							circleIndex = 1;
						}
					} else if ((measured - (leftCenterX[i] + design)) / Math.tan(tiltAngle * Math.PI / 180.0) <= lat
							&& measured - (leftCenterX[i] + design) < 0.0) {
						double radius = Math.sqrt((measured - (rightCenterX[i] + design)) * (measured - (rightCenterX[i] + design))
								+ (lat - rightCenterY[i]) * (lat - rightCenterY[i]));
						radialError = radius - rightRadius[i];
						if (rightRadius[i] * rightRadius[i] > (measured - (rightCenterX[i] + design)) * (measured - (rightCenterX[i] + design))) {
							chordHalf = Math.sqrt(rightRadius[i] * rightRadius[i]
									- (measured - (rightCenterX[i] + design)) * (measured - (rightCenterX[i] + design)));
						} else {
							contourFlag = -1;
						}
						if (radialError > 0.0) {
							verticalResult = Math.sqrt(radius * radius - lat * lat) - Math.sqrt(rightRadius[i] * rightRadius[i] - lat * lat);
						} else if (radialError < 0.0) {
							verticalResult = measured - (rightCenterX[i] + design + Math.sqrt(rightRadius[i] * rightRadius[i] - lat * lat));
						} else {
							verticalResult = 0.0;
						}
						horizontalResult = Math.abs(radialError) < 0.001 && Math.abs(radialError) > 0.0 ? 0.0
								: lat - rightCenterY[i] - chordHalf;
						circleIndex = 2;
					} else {
						double radius = Math.sqrt((measured - (leftCenterX[i] + design)) * (measured - (leftCenterX[i] + design))
								+ (lat - leftCenterY[i]) * (lat - leftCenterY[i]));
						radialError = radius - leftRadius[i];
						if (leftRadius[i] * leftRadius[i] > (measured - (leftCenterX[i] + design)) * (measured - (leftCenterX[i] + design))) {
							chordHalf = Math.sqrt(leftRadius[i] * leftRadius[i]
									- (measured - (leftCenterX[i] + design)) * (measured - (leftCenterX[i] + design)));
						} else {
							contourFlag = -1;
						}
						if (radialError > 0.0) {
							verticalResult = Math.sqrt(radius * radius - lat * lat) - Math.sqrt(leftRadius[i] * leftRadius[i] - lat * lat);
						} else if (radialError < 0.0) {
							verticalResult = measured - (leftCenterX[i] + design + Math.sqrt(leftRadius[i] * leftRadius[i] - lat * lat));
						} else {
							verticalResult = 0.0;
						}
						horizontalResult = Math.abs(radialError) < 0.001 && Math.abs(radialError) > 0.0 ? 0.0
								: lat - leftCenterY[i] - chordHalf;
						circleIndex = 1;
					}
				} else if (measured >= leftArcEnd[i] + design) {
					// When the boundary height equals the next centre height and that centre's
					// lateral position equals its radius, the band is treated as a straight wall.
					// Its half-width is interpolated between the two radii. Example: radius 5 at
					// height 2 and 6 at height 4, point at height 3 gives 5.5, so lat 5.8 gives
					// 0.3.
					if (leftArcEnd[i] == rightCenterX[i] && rightCenterY[i] == rightRadius[i]) {
						horizontalResult = lat - ((rightRadius[i] - leftRadius[i]) / (leftArcEnd[i] - leftTangentPoint[i])
								* (measured - design - leftTangentPoint[i]) + leftRadius[i]);
						verticalResult = 0.0;
						radialError = 0.0;
					} else {
						double tiltAngle = Math.asin((leftTangentPoint[i] - leftCenterX[i]) / leftRadius[i]) * 180.0 / Math.PI;
						if (tiltAngle < 0.0) {
							double absTilt = Math.abs(tiltAngle);
							if (Math.abs(measured - (leftCenterX[i] + design)) / Math.tan(absTilt * Math.PI / 180.0) + leftCenterY[i] <= lat
									&& measured - (leftCenterX[i] + design) < 0.0) {
								double radius = Math.sqrt((measured - (leftCenterX[i] + design)) * (measured - (leftCenterX[i] + design))
										+ (lat - leftCenterY[i]) * (lat - leftCenterY[i]));
								radialError = radius - leftRadius[i];
								if (leftRadius[i] * leftRadius[i] > (measured - (leftCenterX[i] + design)) * (measured - (leftCenterX[i] + design))) {
									chordHalf = Math.sqrt(leftRadius[i] * leftRadius[i]
											- (measured - (leftCenterX[i] + design)) * (measured - (leftCenterX[i] + design)));
								} else {
									contourFlag = -1;
								}
								if (radialError > 0.0) {
									verticalResult = Math.sqrt(radius * radius - lat * lat) - Math.sqrt(leftRadius[i] * leftRadius[i] - lat * lat);
								} else if (radialError < 0.0) {
									verticalResult = measured - (leftCenterX[i] + design + Math.sqrt(leftRadius[i] * leftRadius[i] - lat * lat));
								} else {
									verticalResult = 0.0;
								}
								horizontalResult = Math.abs(radialError) < 0.001 && Math.abs(radialError) > 0.0 ? 0.0
										: lat - leftCenterY[i] - chordHalf;
								circleIndex = 1;
							} else {
								radialError = Math.sqrt((measured - (rightCenterX[i] + design)) * (measured - (rightCenterX[i] + design))
										+ (lat - rightCenterY[i]) * (lat - rightCenterY[i])) - rightRadius[i];
								if (rightRadius[i] * rightRadius[i] > (measured - (rightCenterX[i] + design)) * (measured - (rightCenterX[i] + design))) {
									chordHalf = Math.sqrt(rightRadius[i] * rightRadius[i]
											- (measured - (rightCenterX[i] + design)) * (measured - (rightCenterX[i] + design)));
								} else {
									contourFlag = -1;
								}
								horizontalResult = Math.abs(radialError) < 0.001 && Math.abs(radialError) > 0.0 ? 0.0
										: lat - rightCenterY[i] - chordHalf;
								// The vertical result is filled only when the row's curveType
								// names this circle. Otherwise it stays 0.
								if (curveType[i] == 2.0) {
									verticalResult = rightCenterX[i] + design - Math.sqrt(rightRadius[i] * rightRadius[i] - lat * lat) - measured;
								}
								circleIndex = 2;
							}
						} else if ((measured - (leftCenterX[i] + design)) / Math.tan(tiltAngle * Math.PI / 180.0) + leftCenterY[i] >= lat
								&& measured - (leftCenterX[i] + design) < 0.0) {
							double radius = Math.sqrt((measured - (leftCenterX[i] + design)) * (measured - (leftCenterX[i] + design))
									+ (lat - leftCenterY[i]) * (lat - leftCenterY[i]));
							radialError = radius - leftRadius[i];
							if (leftRadius[i] * leftRadius[i] > (measured - (leftCenterX[i] + design)) * (measured - (leftCenterX[i] + design))) {
								chordHalf = Math.sqrt(leftRadius[i] * leftRadius[i]
										- (measured - (leftCenterX[i] + design)) * (measured - (leftCenterX[i] + design)));
							} else {
								contourFlag = -1;
							}
							if (radialError > 0.0) {
								verticalResult = Math.sqrt(radius * radius - lat * lat) - Math.sqrt(leftRadius[i] * leftRadius[i] - lat * lat);
							} else if (radialError < 0.0) {
								verticalResult = measured - (leftCenterX[i] + design + Math.sqrt(leftRadius[i] * leftRadius[i] - lat * lat));
							} else {
								verticalResult = 0.0;
							}
							horizontalResult = Math.abs(radialError) < 0.001 && Math.abs(radialError) > 0.0 ? 0.0
									: lat - leftCenterY[i] - chordHalf;
							circleIndex = 1;
						} else {
							radialError = Math.sqrt((measured - (rightCenterX[i] + design)) * (measured - (rightCenterX[i] + design))
									+ (lat - rightCenterY[i]) * (lat - rightCenterY[i])) - rightRadius[i];
							if (rightRadius[i] * rightRadius[i] > (measured - (rightCenterX[i] + design)) * (measured - (rightCenterX[i] + design))) {
								chordHalf = Math.sqrt(rightRadius[i] * rightRadius[i]
										- (measured - (rightCenterX[i] + design)) * (measured - (rightCenterX[i] + design)));
							} else {
								contourFlag = -1;
							}
							horizontalResult = Math.abs(radialError) < 0.001 && Math.abs(radialError) > 0.0 ? 0.0
									: lat - rightCenterY[i] - chordHalf;
							if (curveType[i] == 2.0) {
								verticalResult = rightCenterX[i] + design - Math.sqrt(rightRadius[i] * rightRadius[i] - lat * lat) - measured;
							}
							circleIndex = 2;
						}
					}
				} else if (measured >= rightArcEnd[i] + design) {
					if (rightArcEnd[i] == centerX3[i] && centerY3[i] == radius3[i]) {
						horizontalResult = lat - ((radius3[i] - rightRadius[i]) / (rightArcEnd[i] - leftArcEnd[i])
								* (measured - design - leftArcEnd[i]) + rightRadius[i]);
						verticalResult = 0.0;
						radialError = 0.0;
					} else {
						double tiltAngle = Math.asin((leftArcEnd[i] - rightCenterX[i]) / rightRadius[i]) * 180.0 / Math.PI;
						if (tiltAngle < 0.0) {
							double absTilt = Math.abs(tiltAngle);
							if (Math.abs(measured - (rightCenterX[i] + design)) / Math.tan(absTilt * Math.PI / 180.0) + rightCenterY[i] <= lat
									&& measured - (rightCenterX[i] + design) < 0.0) {
								radialError = Math.sqrt((measured - (rightCenterX[i] + design)) * (measured - (rightCenterX[i] + design))
										+ (lat - rightCenterY[i]) * (lat - rightCenterY[i])) - rightRadius[i];
								if (rightRadius[i] * rightRadius[i] > (measured - (rightCenterX[i] + design)) * (measured - (rightCenterX[i] + design))) {
									chordHalf = Math.sqrt(rightRadius[i] * rightRadius[i]
											- (measured - (rightCenterX[i] + design)) * (measured - (rightCenterX[i] + design)));
								} else {
									contourFlag = -1;
								}
								horizontalResult = Math.abs(radialError) < 0.001 && Math.abs(radialError) > 0.0 ? 0.0
										: lat - rightCenterY[i] - chordHalf;
								if (curveType[i] == 2.0) {
									verticalResult = measured - (rightCenterX[i] + design - Math.sqrt(rightRadius[i] * rightRadius[i] - lat * lat));
								}
								circleIndex = 2;
							} else {
								radialError = Math.sqrt((measured - (centerX3[i] + design)) * (measured - (centerX3[i] + design))
										+ (lat - centerY3[i]) * (lat - centerY3[i])) - radius3[i];
								if (radius3[i] * radius3[i] > (measured - (centerX3[i] + design)) * (measured - (centerX3[i] + design))) {
									chordHalf = Math.sqrt(radius3[i] * radius3[i]
											- (measured - (centerX3[i] + design)) * (measured - (centerX3[i] + design)));
								} else {
									contourFlag = -1;
								}
								horizontalResult = Math.abs(radialError) < 0.001 && Math.abs(radialError) > 0.0 ? 0.0
										: lat - centerY3[i] - chordHalf;
								if (curveType[i] == 3.0) {
									verticalResult = centerX3[i] + design - Math.sqrt(radius3[i] * radius3[i] - lat * lat) - measured;
								}
								circleIndex = 3;
							}
						} else if ((measured - (rightCenterX[i] + design)) / Math.tan(tiltAngle * Math.PI / 180.0) + rightCenterY[i] >= lat
								&& measured - (rightCenterX[i] + design) < 0.0) {
							radialError = Math.sqrt((measured - (rightCenterX[i] + design)) * (measured - (rightCenterX[i] + design))
									+ (lat - rightCenterY[i]) * (lat - rightCenterY[i])) - rightRadius[i];
							if (rightRadius[i] * rightRadius[i] > (measured - (rightCenterX[i] + design)) * (measured - (rightCenterX[i] + design))) {
								chordHalf = Math.sqrt(rightRadius[i] * rightRadius[i]
										- (measured - (rightCenterX[i] + design)) * (measured - (rightCenterX[i] + design)));
							} else {
								contourFlag = -1;
							}
							horizontalResult = Math.abs(radialError) < 0.001 && Math.abs(radialError) > 0.0 ? 0.0
									: lat - rightCenterY[i] - chordHalf;
							if (curveType[i] == 2.0) {
								verticalResult = measured - (rightCenterX[i] + design - Math.sqrt(rightRadius[i] * rightRadius[i] - lat * lat));
							}
							circleIndex = 2;
						} else {
							radialError = Math.sqrt((measured - (centerX3[i] + design)) * (measured - (centerX3[i] + design))
									+ (lat - centerY3[i]) * (lat - centerY3[i])) - radius3[i];
							if (radius3[i] * radius3[i] > (measured - (centerX3[i] + design)) * (measured - (centerX3[i] + design))) {
								chordHalf = Math.sqrt(radius3[i] * radius3[i]
										- (measured - (centerX3[i] + design)) * (measured - (centerX3[i] + design)));
							} else {
								contourFlag = -1;
							}
							horizontalResult = Math.abs(radialError) < 0.001 && Math.abs(radialError) > 0.0 ? 0.0
									: lat - centerY3[i] - chordHalf;
							if (curveType[i] == 3.0) {
								verticalResult = centerX3[i] + design - Math.sqrt(radius3[i] * radius3[i] - lat * lat) - measured;
							}
							circleIndex = 3;
						}
					}
				} else if (measured >= arcEnd4[i] + design) {
					if (arcEnd4[i] == centerX4[i] && centerY4[i] == radius4[i]) {
						horizontalResult = lat - ((radius4[i] - radius3[i]) / (arcEnd4[i] - rightArcEnd[i])
								* (measured - design - rightArcEnd[i]) + radius3[i]);
						verticalResult = 0.0;
						radialError = 0.0;
					} else {
						double tiltAngle = Math.asin((rightArcEnd[i] - centerX3[i]) / radius3[i]) * 180.0 / Math.PI;
						if (tiltAngle < 0.0) {
							double absTilt = Math.abs(tiltAngle);
							if (Math.abs(measured - (centerX3[i] + design)) / Math.tan(absTilt * Math.PI / 180.0) + centerY3[i] <= lat
									&& measured - (centerX3[i] + design) < 0.0) {
								radialError = Math.sqrt((measured - (centerX3[i] + design)) * (measured - (centerX3[i] + design))
										+ (lat - centerY3[i]) * (lat - centerY3[i])) - radius3[i];
								if (radius3[i] * radius3[i] > (measured - (centerX3[i] + design)) * (measured - (centerX3[i] + design))) {
									chordHalf = Math.sqrt(radius3[i] * radius3[i]
											- (measured - (centerX3[i] + design)) * (measured - (centerX3[i] + design)));
								} else {
									contourFlag = -1;
								}
								horizontalResult = Math.abs(radialError) < 0.001 && Math.abs(radialError) > 0.0 ? 0.0
										: lat - centerY3[i] - chordHalf;
								if (curveType[i] == 3.0) {
									verticalResult = measured - (centerX3[i] + design - Math.sqrt(radius3[i] * radius3[i] - lat * lat));
								}
								circleIndex = 3;
							} else {
								radialError = Math.sqrt((measured - (centerX4[i] + design)) * (measured - (centerX4[i] + design))
										+ (lat - centerY4[i]) * (lat - centerY4[i])) - radius4[i];
								if (radius4[i] * radius4[i] > (measured - (centerX4[i] + design)) * (measured - (centerX4[i] + design))) {
									chordHalf = Math.sqrt(radius4[i] * radius4[i]
											- (measured - (centerX4[i] + design)) * (measured - (centerX4[i] + design)));
								} else {
									contourFlag = -1;
								}
								horizontalResult = Math.abs(radialError) < 0.001 && Math.abs(radialError) > 0.0 ? 0.0
										: lat - centerY4[i] - chordHalf;
								if (curveType[i] == 4.0) {
									verticalResult = centerX4[i] + design - Math.sqrt(radius4[i] * radius4[i] - lat * lat) - measured;
								}
								circleIndex = 4;
							}
						} else if ((measured - (centerX3[i] + design)) / Math.tan(tiltAngle * Math.PI / 180.0) + centerY3[i] >= lat
								&& measured - (centerX3[i] + design) < 0.0) {
							radialError = Math.sqrt((measured - (centerX3[i] + design)) * (measured - (centerX3[i] + design))
									+ (lat - centerY3[i]) * (lat - centerY3[i])) - radius3[i];
							if (radius3[i] * radius3[i] > (measured - (centerX3[i] + design)) * (measured - (centerX3[i] + design))) {
								chordHalf = Math.sqrt(radius3[i] * radius3[i]
										- (measured - (centerX3[i] + design)) * (measured - (centerX3[i] + design)));
							} else {
								contourFlag = -1;
							}
							horizontalResult = Math.abs(radialError) < 0.001 && Math.abs(radialError) > 0.0 ? 0.0
									: lat - centerY3[i] - chordHalf;
							if (curveType[i] == 3.0) {
								verticalResult = measured - (centerX3[i] + design - Math.sqrt(radius3[i] * radius3[i] - lat * lat));
							}
							circleIndex = 3;
						} else {
							radialError = Math.sqrt((measured - (centerX4[i] + design)) * (measured - (centerX4[i] + design))
									+ (lat - centerY4[i]) * (lat - centerY4[i])) - radius4[i];
							if (radius4[i] * radius4[i] > (measured - (centerX4[i] + design)) * (measured - (centerX4[i] + design))) {
								chordHalf = Math.sqrt(radius4[i] * radius4[i]
										- (measured - (centerX4[i] + design)) * (measured - (centerX4[i] + design)));
							} else {
								contourFlag = -1;
							}
							horizontalResult = Math.abs(radialError) < 0.001 && Math.abs(radialError) > 0.0 ? 0.0
									: lat - centerY4[i] - chordHalf;
							if (curveType[i] == 4.0) {
								verticalResult = centerX4[i] + design - Math.sqrt(radius4[i] * radius4[i] - lat * lat) - measured;
							}
							circleIndex = 4;
						}
					}
				} else if (measured >= arcEnd5[i] + design) {
					if (arcEnd5[i] == centerX5[i] && centerY5[i] == radius5[i]) {
						horizontalResult = lat - ((radius5[i] - radius4[i]) / (arcEnd5[i] - arcEnd4[i])
								* (measured - design - arcEnd4[i]) + radius4[i]);
						verticalResult = 0.0;
						radialError = 0.0;
					} else {
						double error = Math.sqrt((measured - (centerX5[i] + design)) * (measured - (centerX5[i] + design))
								+ (lat - centerY5[i]) * (lat - centerY5[i])) - radius5[i];
						if (radius5[i] * radius5[i] > (measured - (centerX5[i] + design)) * (measured - (centerX5[i] + design))) {
							chordHalf = Math.sqrt(radius5[i] * radius5[i]
									- (measured - (centerX5[i] + design)) * (measured - (centerX5[i] + design)));
						} else {
							contourFlag = -1;
						}
						horizontalResult = Math.abs(error) < 0.001 && Math.abs(error) > 0.0 ? 0.0 : lat - centerY5[i] - chordHalf;
						if (curveType[i] == 5.0) {
							verticalResult = centerX5[i] + design - Math.sqrt(radius5[i] * radius5[i] - lat * lat) - measured;
						}
						circleIndex = 5;
						radialError = error;
					}
				} else {
					// Below every band the row's curveType picks the circle. Cases 1 and 5 use one
					// circle each with the vertical sign reversed, and an unknown type leaves all
					// results at zero.
					switch ((int) curveType[i]) {
					case 1: {
						double radius = Math.sqrt((measured - (leftCenterX[i] + design)) * (measured - (leftCenterX[i] + design))
								+ (lat - leftCenterY[i]) * (lat - leftCenterY[i]));
						double error = radius - leftRadius[i];
						if (leftRadius[i] * leftRadius[i] > (measured - (leftCenterX[i] + design)) * (measured - (leftCenterX[i] + design))) {
							chordHalf = Math.sqrt(leftRadius[i] * leftRadius[i]
									- (measured - (leftCenterX[i] + design)) * (measured - (leftCenterX[i] + design)));
						} else {
							contourFlag = -1;
						}
						horizontalResult = Math.abs(error) < 0.001 && Math.abs(error) > 0.0 ? 0.0 : lat - leftCenterY[i] - chordHalf;
						// Negated so that a point inside circle 1 gives a positive vertical
						// result.
						verticalResult = -(Math.sqrt(radius * radius - lat * lat) - Math.sqrt(leftRadius[i] * leftRadius[i] - lat * lat));
						circleIndex = 1;
						radialError = error;
						break;
					}
					case 2: {
						// The same straight-wall shortcut as the band above applies before the
						// circle tests.
						if (leftArcEnd[i] == rightCenterX[i] && rightCenterY[i] == rightRadius[i]) {
							horizontalResult = lat - ((rightRadius[i] - leftRadius[i]) / (leftArcEnd[i] - leftTangentPoint[i])
									* (measured - design - leftTangentPoint[i]) + leftRadius[i]);
							verticalResult = 0.0;
							radialError = 0.0;
							break;
						}
						double tiltAngle = Math.asin((leftTangentPoint[i] - leftCenterX[i]) / leftRadius[i]) * 180.0 / Math.PI;
						if (tiltAngle < 0.0) {
							double absTilt = Math.abs(tiltAngle);
							if (Math.abs(measured - (leftCenterX[i] + design)) / Math.tan(absTilt * Math.PI / 180.0) + leftCenterY[i] <= lat
									&& measured - (leftCenterX[i] + design) < 0.0) {
								double radius = Math.sqrt((measured - (leftCenterX[i] + design)) * (measured - (leftCenterX[i] + design))
										+ (lat - leftCenterY[i]) * (lat - leftCenterY[i]));
								radialError = radius - leftRadius[i];
								if (leftRadius[i] * leftRadius[i] > (measured - (leftCenterX[i] + design)) * (measured - (leftCenterX[i] + design))) {
									chordHalf = Math.sqrt(leftRadius[i] * leftRadius[i]
											- (measured - (leftCenterX[i] + design)) * (measured - (leftCenterX[i] + design)));
								} else {
									contourFlag = -1;
								}
								if (radialError > 0.0) {
									verticalResult = Math.sqrt(radius * radius - lat * lat) - Math.sqrt(leftRadius[i] * leftRadius[i] - lat * lat);
								} else if (radialError < 0.0) {
									verticalResult = measured - (leftCenterX[i] + design + Math.sqrt(leftRadius[i] * leftRadius[i] - lat * lat));
								} else {
									verticalResult = 0.0;
								}
								horizontalResult = Math.abs(radialError) < 0.001 && Math.abs(radialError) > 0.0 ? 0.0
										: lat - leftCenterY[i] - chordHalf;
								circleIndex = 1;
								break;
							}
							radialError = Math.sqrt((measured - (rightCenterX[i] + design)) * (measured - (rightCenterX[i] + design))
									+ (lat - rightCenterY[i]) * (lat - rightCenterY[i])) - rightRadius[i];
							if (rightRadius[i] * rightRadius[i] > (measured - (rightCenterX[i] + design)) * (measured - (rightCenterX[i] + design))) {
								chordHalf = Math.sqrt(rightRadius[i] * rightRadius[i]
										- (measured - (rightCenterX[i] + design)) * (measured - (rightCenterX[i] + design)));
							} else {
								contourFlag = -1;
							}
							horizontalResult = Math.abs(radialError) < 0.001 && Math.abs(radialError) > 0.0 ? 0.0
									: lat - rightCenterY[i] - chordHalf;
							if (curveType[i] == 2.0) {
								verticalResult = measured - (rightCenterX[i] + design - Math.sqrt(rightRadius[i] * rightRadius[i] - lat * lat));
							}
							circleIndex = 2;
							break;
						}
						if ((measured - (leftCenterX[i] + design)) / Math.tan(tiltAngle * Math.PI / 180.0) + leftCenterY[i] >= lat
								&& measured - (leftCenterX[i] + design) < 0.0) {
							double radius = Math.sqrt((measured - (leftCenterX[i] + design)) * (measured - (leftCenterX[i] + design))
									+ (lat - leftCenterY[i]) * (lat - leftCenterY[i]));
							radialError = radius - leftRadius[i];
							if (leftRadius[i] * leftRadius[i] > (measured - (leftCenterX[i] + design)) * (measured - (leftCenterX[i] + design))) {
								chordHalf = Math.sqrt(leftRadius[i] * leftRadius[i]
										- (measured - (leftCenterX[i] + design)) * (measured - (leftCenterX[i] + design)));
							} else {
								contourFlag = -1;
							}
							if (radialError > 0.0) {
								verticalResult = Math.sqrt(radius * radius - lat * lat) - Math.sqrt(leftRadius[i] * leftRadius[i] - lat * lat);
							} else if (radialError < 0.0) {
								verticalResult = measured - (leftCenterX[i] + design + Math.sqrt(leftRadius[i] * leftRadius[i] - lat * lat));
							} else {
								verticalResult = 0.0;
							}
							horizontalResult = Math.abs(radialError) < 0.001 && Math.abs(radialError) > 0.0 ? 0.0
									: lat - leftCenterY[i] - chordHalf;
							circleIndex = 1;
							break;
						}
						radialError = Math.sqrt((measured - (rightCenterX[i] + design)) * (measured - (rightCenterX[i] + design))
								+ (lat - rightCenterY[i]) * (lat - rightCenterY[i])) - rightRadius[i];
						if (rightRadius[i] * rightRadius[i] > (measured - (rightCenterX[i] + design)) * (measured - (rightCenterX[i] + design))) {
							chordHalf = Math.sqrt(rightRadius[i] * rightRadius[i]
									- (measured - (rightCenterX[i] + design)) * (measured - (rightCenterX[i] + design)));
						} else {
							contourFlag = -1;
						}
						horizontalResult = Math.abs(radialError) < 0.001 && Math.abs(radialError) > 0.0 ? 0.0
								: lat - rightCenterY[i] - chordHalf;
						if (curveType[i] == 2.0) {
							verticalResult = measured - (rightCenterX[i] + design - Math.sqrt(rightRadius[i] * rightRadius[i] - lat * lat));
						}
						circleIndex = 2;
						break;
					}
					case 3: {
						if (rightArcEnd[i] == centerX3[i] && centerY3[i] == radius3[i]) {
							horizontalResult = lat - ((radius3[i] - rightRadius[i]) / (rightArcEnd[i] - leftArcEnd[i])
									* (measured - design - leftArcEnd[i]) + rightRadius[i]);
							verticalResult = 0.0;
							radialError = 0.0;
							break;
						}
						double tiltAngle = Math.asin((leftArcEnd[i] - rightCenterX[i]) / rightRadius[i]) * 180.0 / Math.PI;
						if (tiltAngle < 0.0) {
							double absTilt = Math.abs(tiltAngle);
							if (Math.abs(measured - (rightCenterX[i] + design)) / Math.tan(absTilt * Math.PI / 180.0) + rightCenterY[i] <= lat
									&& measured - (rightCenterX[i] + design) < 0.0) {
								radialError = Math.sqrt((measured - (rightCenterX[i] + design)) * (measured - (rightCenterX[i] + design))
										+ (lat - rightCenterY[i]) * (lat - rightCenterY[i])) - rightRadius[i];
								if (rightRadius[i] * rightRadius[i] > (measured - (rightCenterX[i] + design)) * (measured - (rightCenterX[i] + design))) {
									chordHalf = Math.sqrt(rightRadius[i] * rightRadius[i]
											- (measured - (rightCenterX[i] + design)) * (measured - (rightCenterX[i] + design)));
								} else {
									contourFlag = -1;
								}
								horizontalResult = Math.abs(radialError) < 0.001 && Math.abs(radialError) > 0.0 ? 0.0
										: lat - rightCenterY[i] - chordHalf;
								if (curveType[i] == 2.0) {
									verticalResult = measured - (rightCenterX[i] + design - Math.sqrt(rightRadius[i] * rightRadius[i] - lat * lat));
								}
								circleIndex = 2;
								break;
							}
							radialError = Math.sqrt((measured - (centerX3[i] + design)) * (measured - (centerX3[i] + design))
									+ (lat - centerY3[i]) * (lat - centerY3[i])) - radius3[i];
							if (radius3[i] * radius3[i] > (measured - (centerX3[i] + design)) * (measured - (centerX3[i] + design))) {
								chordHalf = Math.sqrt(radius3[i] * radius3[i]
										- (measured - (centerX3[i] + design)) * (measured - (centerX3[i] + design)));
							} else {
								contourFlag = -1;
							}
							horizontalResult = Math.abs(radialError) < 0.001 && Math.abs(radialError) > 0.0 ? 0.0
									: lat - centerY3[i] - chordHalf;
							if (curveType[i] == 3.0) {
								verticalResult = measured - (centerX3[i] + design - Math.sqrt(radius3[i] * radius3[i] - lat * lat));
							}
							circleIndex = 3;
							break;
						}
						if ((measured - (rightCenterX[i] + design)) / Math.tan(tiltAngle * Math.PI / 180.0) + rightCenterY[i] >= lat
								&& measured - (rightCenterX[i] + design) < 0.0) {
							radialError = Math.sqrt((measured - (rightCenterX[i] + design)) * (measured - (rightCenterX[i] + design))
									+ (lat - rightCenterY[i]) * (lat - rightCenterY[i])) - rightRadius[i];
							if (rightRadius[i] * rightRadius[i] > (measured - (rightCenterX[i] + design)) * (measured - (rightCenterX[i] + design))) {
								chordHalf = Math.sqrt(rightRadius[i] * rightRadius[i]
										- (measured - (rightCenterX[i] + design)) * (measured - (rightCenterX[i] + design)));
							} else {
								contourFlag = -1;
							}
							horizontalResult = Math.abs(radialError) < 0.001 && Math.abs(radialError) > 0.0 ? 0.0
									: lat - rightCenterY[i] - chordHalf;
							if (curveType[i] == 2.0) {
								verticalResult = measured - (rightCenterX[i] + design - Math.sqrt(rightRadius[i] * rightRadius[i] - lat * lat));
							}
							circleIndex = 2;
							break;
						}
						radialError = Math.sqrt((measured - (centerX3[i] + design)) * (measured - (centerX3[i] + design))
								+ (lat - centerY3[i]) * (lat - centerY3[i])) - radius3[i];
						if (radius3[i] * radius3[i] > (measured - (centerX3[i] + design)) * (measured - (centerX3[i] + design))) {
							chordHalf = Math.sqrt(radius3[i] * radius3[i]
									- (measured - (centerX3[i] + design)) * (measured - (centerX3[i] + design)));
						} else {
							contourFlag = -1;
						}
						horizontalResult = Math.abs(radialError) < 0.001 && Math.abs(radialError) > 0.0 ? 0.0
								: lat - centerY3[i] - chordHalf;
						if (curveType[i] == 3.0) {
							verticalResult = measured - (centerX3[i] + design - Math.sqrt(radius3[i] * radius3[i] - lat * lat));
						}
						circleIndex = 3;
						break;
					}
					case 4: {
						if (arcEnd4[i] == centerX4[i] && centerY4[i] == radius4[i]) {
							horizontalResult = lat - ((radius4[i] - radius3[i]) / (arcEnd4[i] - rightArcEnd[i])
									* (measured - design - rightArcEnd[i]) + radius3[i]);
							verticalResult = 0.0;
							radialError = 0.0;
							break;
						}
						double tiltAngle = Math.asin((rightArcEnd[i] - centerX3[i]) / radius3[i]) * 180.0 / Math.PI;
						if (tiltAngle < 0.0) {
							double absTilt = Math.abs(tiltAngle);
							if (Math.abs(measured - (centerX3[i] + design)) / Math.tan(absTilt * Math.PI / 180.0) + centerY3[i] <= lat
									&& measured - (centerX3[i] + design) < 0.0) {
								radialError = Math.sqrt((measured - (centerX3[i] + design)) * (measured - (centerX3[i] + design))
										+ (lat - centerY3[i]) * (lat - centerY3[i])) - radius3[i];
								if (radius3[i] * radius3[i] > (measured - (centerX3[i] + design)) * (measured - (centerX3[i] + design))) {
									chordHalf = Math.sqrt(radius3[i] * radius3[i]
											- (measured - (centerX3[i] + design)) * (measured - (centerX3[i] + design)));
								} else {
									contourFlag = -1;
								}
								horizontalResult = Math.abs(radialError) < 0.001 && Math.abs(radialError) > 0.0 ? 0.0
										: lat - centerY3[i] - chordHalf;
								if (curveType[i] == 3.0) {
									verticalResult = measured - (centerX3[i] + design - Math.sqrt(radius3[i] * radius3[i] - lat * lat));
								}
								circleIndex = 3;
								break;
							}
							radialError = Math.sqrt((measured - (centerX4[i] + design)) * (measured - (centerX4[i] + design))
									+ (lat - centerY4[i]) * (lat - centerY4[i])) - radius4[i];
							if (radius4[i] * radius4[i] > (measured - (centerX4[i] + design)) * (measured - (centerX4[i] + design))) {
								chordHalf = Math.sqrt(radius4[i] * radius4[i]
										- (measured - (centerX4[i] + design)) * (measured - (centerX4[i] + design)));
							} else {
								contourFlag = -1;
							}
							horizontalResult = Math.abs(radialError) < 0.001 && Math.abs(radialError) > 0.0 ? 0.0
									: lat - centerY4[i] - chordHalf;
							if (curveType[i] == 4.0) {
								verticalResult = measured - (centerX4[i] + design - Math.sqrt(radius4[i] * radius4[i] - lat * lat));
							}
							circleIndex = 4;
							break;
						}
						if ((measured - (centerX3[i] + design)) / Math.tan(tiltAngle * Math.PI / 180.0) + centerY3[i] >= lat
								&& measured - (centerX3[i] + design) < 0.0) {
							radialError = Math.sqrt((measured - (centerX3[i] + design)) * (measured - (centerX3[i] + design))
									+ (lat - centerY3[i]) * (lat - centerY3[i])) - radius3[i];
							if (radius3[i] * radius3[i] > (measured - (centerX3[i] + design)) * (measured - (centerX3[i] + design))) {
								chordHalf = Math.sqrt(radius3[i] * radius3[i]
										- (measured - (centerX3[i] + design)) * (measured - (centerX3[i] + design)));
							} else {
								contourFlag = -1;
							}
							horizontalResult = Math.abs(radialError) < 0.001 && Math.abs(radialError) > 0.0 ? 0.0
									: lat - centerY3[i] - chordHalf;
							if (curveType[i] == 3.0) {
								verticalResult = measured - (centerX3[i] + design - Math.sqrt(radius3[i] * radius3[i] - lat * lat));
							}
							circleIndex = 3;
							break;
						}
						radialError = Math.sqrt((measured - (centerX4[i] + design)) * (measured - (centerX4[i] + design))
								+ (lat - centerY4[i]) * (lat - centerY4[i])) - radius4[i];
						if (radius4[i] * radius4[i] > (measured - (centerX4[i] + design)) * (measured - (centerX4[i] + design))) {
							chordHalf = Math.sqrt(radius4[i] * radius4[i]
									- (measured - (centerX4[i] + design)) * (measured - (centerX4[i] + design)));
						} else {
							contourFlag = -1;
						}
						horizontalResult = Math.abs(radialError) < 0.001 && Math.abs(radialError) > 0.0 ? 0.0
								: lat - centerY4[i] - chordHalf;
						if (curveType[i] == 4.0) {
							verticalResult = measured - (centerX4[i] + design - Math.sqrt(radius4[i] * radius4[i] - lat * lat));
						}
						circleIndex = 4;
						break;
					}
					case 5: {
						double radius = Math.sqrt((measured - (centerX5[i] + design)) * (measured - (centerX5[i] + design))
								+ (lat - centerY5[i]) * (lat - centerY5[i]));
						double error = radius - radius5[i];
						if (radius5[i] * radius5[i] > (measured - (centerX5[i] + design)) * (measured - (centerX5[i] + design))) {
							chordHalf = Math.sqrt(radius5[i] * radius5[i]
									- (measured - (centerX5[i] + design)) * (measured - (centerX5[i] + design)));
						} else {
							contourFlag = -1;
						}
						horizontalResult = Math.abs(error) < 0.001 && Math.abs(error) > 0.0 ? 0.0 : lat - centerY5[i] - chordHalf;
						verticalResult = -(Math.sqrt(radius * radius - lat * lat) - Math.sqrt(radius5[i] * radius5[i] - lat * lat));
						circleIndex = 5;
						radialError = error;
						break;
					}
					default:
						break;
					}
				}
			}
		}
		// Rewrites the design elevation, the same value written above.
		actualElevationLabel.setText(Double.toString(Math.floor((design + 0.0005) * 1000.0) / 1000.0));
		if (horizontalEnabled) {
			// Here a positive horizontal result (including zero) reads 超挖 and a negative one 欠挖.
			// Outside the contour overrides both.
			if (contourFlag < 0) {
				horizontalResultLabel.setText("超出轮廓");
			} else if (horizontalResult < 0.0) {
				horizontalResultLabel.setText("欠挖"
						+ Double.toString(Math.abs(Math.floor((0.0005 + horizontalResult) * 1000.0) / 1000.0)));
			} else {
				horizontalResultLabel.setText("超挖"
						+ Double.toString(Math.floor((0.0005 + horizontalResult) * 1000.0) / 1000.0));
			}
		} else {
			horizontalResultLabel.setText("未计算");
		}
		// A positive vertical result reads 超挖 and a negative one 欠挖. Exactly zero shows "0".
		if (verticalEnabled) {
			if (verticalResult > 0.0) {
				verticalResultLabel.setText("超挖"
						+ Double.toString(Math.floor((verticalResult + 0.0005) * 1000.0) / 1000.0));
			} else if (verticalResult < 0.0) {
				verticalResultLabel.setText("欠挖"
						+ Double.toString(Math.abs(Math.floor((verticalResult + 0.0005) * 1000.0) / 1000.0)));
			} else {
				verticalResultLabel.setText("0");
			}
		} else {
			verticalResultLabel.setText("未计算");
		}
		// A negative radial error means the point is inside the circle (欠挖), otherwise 超挖. The
		// circle number is appended. With circleIndex 0 the label is left as it was.
		if (radialError < 0.0) {
			if (circleIndex == 1) {
				deviationLabel.setText("欠挖" + Double.toString(Math.abs(Math.floor((0.0005 + radialError) * 1000.0) / 1000.0))
						+ "在第1圆心");
			} else if (circleIndex == 2) {
				deviationLabel.setText("欠挖" + Double.toString(Math.abs(Math.floor((0.0005 + radialError) * 1000.0) / 1000.0))
						+ "在第2圆心");
			} else if (circleIndex == 3) {
				deviationLabel.setText("欠挖" + Double.toString(Math.abs(Math.floor((0.0005 + radialError) * 1000.0) / 1000.0))
						+ "在第3圆心");
			} else if (circleIndex == 4) {
				deviationLabel.setText("欠挖" + Double.toString(Math.abs(Math.floor((0.0005 + radialError) * 1000.0) / 1000.0))
						+ "在第4圆心");
			} else if (circleIndex == 5) {
				deviationLabel.setText("欠挖" + Double.toString(Math.abs(Math.floor((0.0005 + radialError) * 1000.0) / 1000.0))
						+ "在第5圆心");
			}
		} else if (circleIndex == 1) {
			deviationLabel.setText("超挖" + Double.toString(Math.floor((0.0005 + radialError) * 1000.0) / 1000.0)
					+ "在第1圆心");
		} else if (circleIndex == 2) {
			deviationLabel.setText("超挖" + Double.toString(Math.floor((0.0005 + radialError) * 1000.0) / 1000.0)
					+ "在第2圆心");
		} else if (circleIndex == 3) {
			deviationLabel.setText("超挖" + Double.toString(Math.floor((0.0005 + radialError) * 1000.0) / 1000.0)
					+ "在第3圆心");
		} else if (circleIndex == 4) {
			deviationLabel.setText("超挖" + Double.toString(Math.floor((0.0005 + radialError) * 1000.0) / 1000.0)
					+ "在第4圆心");
		} else if (circleIndex == 5) {
			deviationLabel.setText("超挖" + Double.toString(Math.floor((0.0005 + radialError) * 1000.0) / 1000.0)
					+ "在第5圆心");
		}
	}

	/*
	 * 迭代求横向超欠挖
	 */
	final void iterateBranchDeviation(double pointX, double pointY, double trialStation, int segment) {
		// Kept outside the loop so the distance of the last step is recorded after the loop ends.
		double dist = 0.0;
		// Each call gets 50 steps, as the vertical pass does.
		for (int step = 0; step < 50; step++) {
			double dx = pointX - curX;
			double dy = pointY - curY;
			dist = Math.sqrt(dx * dx + dy * dy);
			// The point is level with the contour point off the element start. The distance signed
			// by deviationSign is recorded. This early return leaves deviationRecorded untouched.
			if (dy == 0.0 && trialStation != curveStations[segment - 1]) {
				Math.floor((0.0005 + dist) * 1000.0);
				double offset = deviationSign * Math.floor((0.0005 + dist) * 1000.0) / 1000.0;
				if (deviation == 0.0) {
					deviation = offset;
				} else if (Math.abs(offset) < Math.abs(deviation)) {
					deviation = offset;
				}
				return;
			}
			// Bearing from the current contour point to the measured point, built as in
			// projectOntoAlignment.
			double bearing;
			if (dx == 0.0) {
				bearing = 90.0 * dy / Math.abs(dy);
			} else {
				double quadrant = 90.0 * (1.0 - dx / Math.abs(dx));
				bearing = Math.atan(dy / dx) * 180.0 / Math.PI + quadrant;
			}
			if (bearing < 0.0) {
				bearing += 360.0;
			}
			// Steps forward by half the horizontal gap, unsigned, so the trial position only ever
			// advances.
			trialStation = Math.abs(pointX - curX) / 2.0 + trialStation;
			// Stops when the vector to the point is within about 0.11 degrees of vertical (|cos| <
			// 0.002) or the point is reached.
			if (Math.abs(Math.cos(bearing * Math.PI / 180.0)) < 0.002 || Math.abs(dist) < 0.0001) {
				break;
			}
			// 循环至下一段切线节点
			if (trialStation < curveStations[0]) {
				trialStation = (curveStations[0] + curveStations[1]) / 2.0 + trialStation;
			}
			// A trial past the contour end wraps back by half of (curveStations[0] +
			// curveStations[1]), mirroring the shift at the start.
			if (trialStation >= curveStations[tangentCount]) {
				trialStation -= (curveStations[0] + curveStations[1]) / 2.0;
			}
			// Recomputes the contour point at the new position exactly as in
			// iterateContourDeviation.
			arcPosition = trialStation;
			for (int i = 1; i <= tangentCount; i++) {
				if (arcPosition >= curveStations[i - 1] && arcPosition < curveStations[i]) {
					double previousCurvature;
					if (curvatures[i - 1] != 0.0) {
						previousCurvature = 1.0 / curvatures[i - 1];
					} else {
						previousCurvature = curvatures[i - 1];
					}
					double curvature = curvatures[i - 1] != 0.0 ? 1.0 / curvatures[i - 1] : curvatures[i - 1];
					double segmentCounter = segmentCount;
					double segmentOffset = arcPosition - curveStations[i - 1];
					double localCurvature = (curvature - previousCurvature)
							/ (curveStations[i] - curveStations[i - 1]) * segmentOffset;
					currentAngle = SurveyActivity.toDecimalDegrees(bearingStart[i - 1])
							+ (2.0 * previousCurvature + localCurvature) * segmentOffset * 90.0 / Math.PI;
					curX = 0.0;
					curY = 0.0;
					double easting2 = 0.0;
					double northing2 = 0.0;
					for (; segmentCounter > 0.0; segmentCounter -= 1.0) {
						curX = curX + Math.cos((SurveyActivity.toDecimalDegrees(bearingStart[i - 1])
								+ ((2.0 * segmentCounter - 1.0) * localCurvature / (segmentCount * 2)
										+ 2.0 * previousCurvature) * (segmentOffset / 2.0)
										* (2.0 * segmentCounter - 1.0) / (segmentCount * 2) * 180.0 / Math.PI)
								* Math.PI / 180.0);
						curY = curY + Math.sin((SurveyActivity.toDecimalDegrees(bearingStart[i - 1])
								+ ((2.0 * segmentCounter - 1.0) * localCurvature / (segmentCount * 2)
										+ 2.0 * previousCurvature) * (segmentOffset / 2.0)
										* (2.0 * segmentCounter - 1.0) / (segmentCount * 2) * 180.0 / Math.PI)
								* Math.PI / 180.0);
					}
					for (double k = segmentCount - 1; k > 0.0; k -= 1.0) {
						easting2 += Math.cos((SurveyActivity.toDecimalDegrees(bearingStart[i - 1])
								+ (localCurvature * k / segmentCount + 2.0 * previousCurvature)
										* (segmentOffset / 2.0) * (k / segmentCount) * 180.0 / Math.PI)
								* Math.PI / 180.0);
						northing2 += Math.sin((SurveyActivity.toDecimalDegrees(bearingStart[i - 1])
								+ (localCurvature * k / segmentCount + 2.0 * previousCurvature)
										* (segmentOffset / 2.0) * (k / segmentCount) * 180.0 / Math.PI)
								* Math.PI / 180.0);
					}
					double scaleX = segmentOffset / (segmentCount * 6);
					curX = pointStations[i - 1] + (easting2 * 2.0
							+ (Math.cos(SurveyActivity.toDecimalDegrees(bearingStart[i - 1]) * Math.PI / 180.0)
									+ 4.0 * curX)
							+ Math.cos(currentAngle * Math.PI / 180.0)) * scaleX;
					double scaleY = segmentOffset / (segmentCount * 6);
					curY = this.pointY[i - 1] + (northing2 * 2.0
							+ (Math.sin(SurveyActivity.toDecimalDegrees(bearingStart[i - 1]) * Math.PI / 180.0)
									+ 4.0 * curY)
							+ Math.sin(currentAngle * Math.PI / 180.0)) * scaleY;
				}
			}
		}
		Math.floor((0.0005 + trialStation) * 1000.0);
		// After convergence or 50 steps, the last distance, signed by deviationSign, is recorded.
		// The first call of the pass replaces the value and later calls only win with a smaller
		// magnitude.
		double offset = deviationSign * Math.floor((0.0005 + dist) * 1000.0) / 1000.0;
		if (!deviationRecorded) {
			deviation = offset;
		}
		if (Math.abs(offset) < Math.abs(deviation)) {
			deviation = offset;
		}
		deviationRecorded = true;
	}

	/*
	 * 通过蓝牙发送字符串
	 */
	void sendInput(String message) {
		// Any service state other than 3 shows the not_connected toast and sends nothing. An empty
		// message is also skipped.
		if (connection.getState() != 3) {
			Toast.makeText(this, R.string.not_connected, Toast.LENGTH_SHORT).show();
		} else if (message.length() > 0) {
			// getBytes() with no argument encodes with the platform's default charset.
			byte[] send = message.getBytes();
			connection.write(send);
			outputBuffer.setLength(0);
		}
	}

	/*
	 * 搜索测点最近的线元并求里程、偏距
	 */
	void locateStation() {
		// A large seed offset lets the first projection's result always be accepted.
		lateralOffset = 10000.0;
		nearestIndex = 0;
		iterations = 0.0;
		// The first of three projections starts at the alignment start. Each keeps its result only
		// if its offset is smaller, so the best of the three wins.
		projectOntoAlignment(stations[0], SurveyActivity.toDecimalDegrees(bearings[0]), eastings[0], northings[0]);
		double minDistance = 100000.0;
		// Same bracketing test as the contour pass. An element is a candidate when it is longer
		// than 0.01 and the point lies between the normals at its two ends.
		for (int i = 1; i <= pointCount; i++) {
			double startDx = eastCoord - eastings[i - 1];
			double startDy = northCoord - northings[i - 1];
			double endDx = eastCoord - eastings[i];
			double endDy = northCoord - northings[i];
			double startBearing;
			if (startDx == 0.0) {
				startBearing = SurveyActivity.signOf(startDy) * 90;
			} else {
				double angle = Math.atan(startDy / startDx) * 180.0 / Math.PI;
				startBearing = (1 - SurveyActivity.signOf(startDx)) * 90 + angle;
			}
			double endBearing;
			if (endDx == 0.0) {
				endBearing = SurveyActivity.signOf(endDy) * 90;
			} else {
				double angle = Math.atan(endDy / endDx) * 180.0 / Math.PI;
				endBearing = angle + (1 - SurveyActivity.signOf(endDx)) * 90;
			}
			curX = Math.cos((startBearing - SurveyActivity.toDecimalDegrees(bearings[i - 1])) * Math.PI / 180.0);
			curY = Math.cos((endBearing - SurveyActivity.toDecimalDegrees(bearings[i])) * Math.PI / 180.0);
			if (stations[i] - stations[i - 1] > 0.01) {
				if (Math.cos((startBearing - SurveyActivity.toDecimalDegrees(bearings[i - 1])) * Math.PI / 180.0) >= 0.0) {
					if (Math.cos((endBearing - SurveyActivity.toDecimalDegrees(bearings[i])) * Math.PI / 180.0) <= 0.0) {
						// Midpoint station of the candidate element. Example: stations 100 and 160
						// give 130.
						double midStation = (stations[i] - stations[i - 1]) / 2.0 + stations[i - 1];
						int steps = activity.getStepCount();
						// Coordinates at the midpoint come from the same Simpson integration as
						// projectOntoAlignment and are rounded to millimetres in curX/curY.
						for (int j = 1; j <= pointCount; j++) {
							if (midStation >= stations[j - 1] && midStation < stations[j]) {
								double startCurvature;
								if (curvatureStart[j - 1] != 0.0) {
									startCurvature = 1.0 / curvatureStart[j - 1];
								} else {
									startCurvature = curvatureStart[j - 1];
								}
								double endCurvature = curvatureEnd[j - 1] != 0.0 ? 1.0 / curvatureEnd[j - 1]
										: curvatureEnd[j - 1];
								double counter = steps;
								double length = midStation - stations[j - 1];
								double curvatureDelta = (endCurvature - startCurvature) / (stations[j] - stations[j - 1])
										* length;
								currentAngle = SurveyActivity.toDecimalDegrees(bearings[j - 1])
										+ (2.0 * startCurvature + curvatureDelta) * length * 90.0 / Math.PI;
								curX = 0.0;
								curY = 0.0;
								double evenCos = 0.0;
								double evenSin = 0.0;
								for (; counter > 0.0; counter -= 1.0) {
									curX = curX + Math.cos((SurveyActivity.toDecimalDegrees(bearings[j - 1])
											+ ((2.0 * counter - 1.0) * curvatureDelta / (steps * 2) + 2.0 * startCurvature)
													* (length / 2.0) * (2.0 * counter - 1.0) / (steps * 2) * 180.0
													/ Math.PI)
											* Math.PI / 180.0);
									curY = curY + Math.sin((SurveyActivity.toDecimalDegrees(bearings[j - 1])
											+ ((2.0 * counter - 1.0) * curvatureDelta / (steps * 2) + 2.0 * startCurvature)
													* (length / 2.0) * (2.0 * counter - 1.0) / (steps * 2) * 180.0
													/ Math.PI)
											* Math.PI / 180.0);
								}
								for (double k = steps - 1; k > 0.0; k -= 1.0) {
									evenCos += Math.cos((SurveyActivity.toDecimalDegrees(bearings[j - 1])
											+ (curvatureDelta * k / steps + 2.0 * startCurvature) * (length / 2.0)
													* (k / steps) * 180.0 / Math.PI)
											* Math.PI / 180.0);
									evenSin += Math.sin((SurveyActivity.toDecimalDegrees(bearings[j - 1])
											+ (curvatureDelta * k / steps + 2.0 * startCurvature) * (length / 2.0)
													* (k / steps) * 180.0 / Math.PI)
											* Math.PI / 180.0);
								}
								curX = eastings[j - 1] + (evenCos * 2.0
										+ (Math.cos(SurveyActivity.toDecimalDegrees(bearings[j - 1]) * Math.PI / 180.0)
												+ 4.0 * curX)
										+ Math.cos(currentAngle * Math.PI / 180.0)) * (length / (steps * 6));
								curY = northings[j - 1] + (evenSin * 2.0
										+ (Math.sin(SurveyActivity.toDecimalDegrees(bearings[j - 1]) * Math.PI / 180.0)
												+ 4.0 * curY)
										+ Math.sin(currentAngle * Math.PI / 180.0)) * (length / (steps * 6));
								curX += Math.cos((0.0 + currentAngle) * Math.PI / 180.0) * 0.0;
								curY += Math.sin((0.0 + currentAngle) * Math.PI / 180.0) * 0.0;
								curX = Math.floor((curX + 0.0005) * 1000.0) / 1000.0;
								curY = Math.floor((curY + 0.0005) * 1000.0) / 1000.0;
							}
						}
						distance = Math.sqrt((curX - eastCoord) * (curX - eastCoord) + (curY - northCoord) * (curY - northCoord));
						// The strict comparison keeps the first of two equally near elements.
						if (minDistance > distance) {
							minDistance = distance;
							nearestIndex = i;
						}
					}
				}
			}
		}
		// Resets the iteration budget so each projection gets its own 35 iterations.
		iterations = 0.0;
		if (nearestIndex > 0) {
			projectOntoAlignment(stations[nearestIndex - 1], SurveyActivity.toDecimalDegrees(bearings[nearestIndex - 1]), eastings[nearestIndex - 1],
					northings[nearestIndex - 1]);
		}
		iterations = 0.0;
		// The last projection starts from the final element, which needs pointCount of at least 1.
		projectOntoAlignment(stations[pointCount - 1], SurveyActivity.toDecimalDegrees(bearings[pointCount - 1]), eastings[pointCount - 1],
				northings[pointCount - 1]);
	}

	/**
	 * Only the Bluetooth-enable request is handled. Success creates the connection, and refusal
	 * shows a toast and closes the screen.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case REQUEST_ENABLE_BT:
			// When the request to enable Bluetooth returns
			if (resultCode == Activity.RESULT_OK) {
				initConnection();
				break;
			}
			// User did not enable Bluetooth or an error occurred
			Toast.makeText(this, R.string.bt_not_enabled_leaving, Toast.LENGTH_SHORT).show();
			finish();
			break;
		default:
			break;
		}
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every count and series below comes from the application object, which must be a
		// SurveyActivity.
		activity = (SurveyActivity) getApplication();
		setContentView(R.layout.sd);
		// Counts are read before any array is used. Every method here bounds its loops by them.
		pointCount = activity.getElemCount();
		curveCount = activity.getVcCount();
		obstacleCount = activity.getBreakCount();
		ringCount = activity.getSuperCount();
		cornerCount = activity.getWidenCount();
		curveMode = activity.getInterpolationMode();
		tangentCount = activity.getTunnelCount();
		segmentCount = activity.getStepCount();
		// The arrays created by the field initialisers are replaced by those the application
		// returns, so their sizes come from there.
		obstacleUpper = activity.getSeriesH();
		obstacleLower = activity.getSeriesI();
		obstacleOffset = activity.getSeriesJ();
		stations = activity.getSeriesB();
		eastings = activity.getSeriesC();
		northings = activity.getSeriesD();
		bearings = activity.getSeriesE();
		curvatureStart = activity.getSeriesF();
		curvatureEnd = activity.getSeriesG();
		splineX = activity.getSeriesM();
		splineY = activity.getSeriesN();
		splineCurvature = activity.getSeriesO();
		transitionStation = activity.getSeriesP();
		transitionStart = activity.getSeriesQ();
		transitionEnd = activity.getSeriesR();
		transitionFlag = activity.getSeriesS();
		stationBreaks = activity.getSeriesad();
		pavementWidth = activity.getSeriesX();
		leftRadius1 = activity.getSeriesT();
		rightRadius1 = activity.getSeriesV();
		leftOffset1 = activity.getSeriesY();
		rightOffset1 = activity.getSeriesaa();
		leftRadius2 = activity.getSeriesU();
		rightRadius2 = activity.getSeriesW();
		leftOffset2 = activity.getSeriesZ();
		rightOffset2 = activity.getSeriesab();
		maxLimit = activity.getSeriesac();
		calculateButton = (Button) findViewById(R.id.but_calc);
		saveButton = (Button) findViewById(R.id.But_save);
		xEdit = (EditText) findViewById(R.id.EditText_cdx);
		yEdit = (EditText) findViewById(R.id.EditText_cdy);
		hEdit = (EditText) findViewById(R.id.EditText_cdgc);
		txblInput = (EditText) findViewById(R.id.EditText_txbl);
		distanceLabel = (TextView) findViewById(R.id.TextView_szjl);
		stationLabel = (TextView) findViewById(R.id.Text_fslc);
		offsetLabel = (TextView) findViewById(R.id.TextView_fsjz);
		horizontalResultLabel = (TextView) findViewById(R.id.TextView_spcq);
		verticalResultLabel = (TextView) findViewById(R.id.TextView_szcq);
		deviationLabel = (TextView) findViewById(R.id.TextView_yxfx);
		designElevationLabel = (TextView) findViewById(R.id.TextView_sdgc);
		actualElevationLabel = (TextView) findViewById(R.id.TextView_sjgc);
		curveSpinner = (Spinner) findViewById(R.id.spinner_sddm);
		horizontalCheckBox = (CheckBox) findViewById(R.id.checkBox_spcq);
		verticalCheckBox = (CheckBox) findViewById(R.id.CheckBox_szcq);
		limitCheckBox = (CheckBox) findViewById(R.id.CheckBox_ljyq);
		contourCheckBox = (CheckBox) findViewById(R.id.CheckBox_dmct);
		// Save starts disabled and the limit check box unchecked.
		saveButton.setEnabled(false);
		limitCheckBox.setChecked(false);
		initializedFlag = false;
		// Get local Bluetooth adapter
		bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		// The spinner is only filled in this mode, and curveNames holds every line.
		if (activity.getTunnelMethod().equals("积木法")) {
			// The parameter file is read as GB2312 from the project folder and split on "\n". Each
			// line becomes one spinner item and one curveNames entry.
			String[] curveData = SurveyActivity.readFile("GB2312", activity.getProjectName() + "/隧道积木法参数.txt")
					.split("\n");
			spinnerItemCount = curveData.length;
			curveNames = new String[spinnerItemCount];
			String[] calctypes = new String[spinnerItemCount];
			for (int i = 0; i < spinnerItemCount; i++) {
				calctypes[i] = curveData[i];
				curveNames[i] = curveData[i];
			}
			spinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, calctypes);
			spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			curveSpinner.setAdapter(spinnerAdapter);
		}
		// Every listener is constructed with this activity so it can reach the fields above.
		limitCheckBox.setOnCheckedChangeListener(new BluetoothToggleListener(this));
		saveButton.setOnClickListener(new CoordinateSaveListener(this));
		calculateButton.setOnClickListener(new SurveySubmitListener(this));
		curveSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));
		horizontalCheckBox.setOnCheckedChangeListener(new HorizontalCheckListener(this));
		contourCheckBox.setOnCheckedChangeListener(new OverviewCheckListener(this));
		verticalCheckBox.setOnCheckedChangeListener(new VerticalCheckListener(this));
		xEdit.setOnFocusChangeListener(new FocusSelectAllListener(this));
		yEdit.setOnFocusChangeListener(new SelectAllOnFocusYListener(this));
		hEdit.setOnFocusChangeListener(new SelectAllOnFocusHeightListener(this));
		txblInput.setOnFocusChangeListener(new SelectAllOnFocusTxblListener(this));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The connection exists only if Bluetooth was enabled through onActivityResult, hence the
		// null check before stopping it.
		if (connection != null) {
			connection.stop();
		}
	}

	@Override
	public synchronized void onPause() {
		super.onPause();
	}

	@Override
	public synchronized void onResume() {
		super.onResume();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}
}
