/*
 * Handles a tap on the project list: it points the activity at the chosen project folder, resets
 * the table counts, then reads that folder's GB2312 text files one after another into the fields
 * of the shared openProject and the matching activity setters. The general settings file is read
 * first because its calculation method, tunnel method and lane counts decide how the alignment,
 * tunnel, fill and cut files are parsed. The chain-break file is read before the station tables
 * that it shifts. For the intersection-point method, the alignment is built here from the
 * intersection points, four elements per curve, with the element geometry coming from
 * openProject.computeSpiralPoint. When every file parses, the tab screen is started; an exception
 * in the loading stops it and shows an error dialog instead.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;

//监听listview单击
final class ProjectItemClickListener implements AdapterView.OnItemClickListener {
	/**
	 * Stores the list's owning screen and the folder names shown in the list. onItemClick looks up
	 * fileNames by adapter position, so the array must list the folders in the same order as the
	 * adapter rows.
	 */
	ProjectItemClickListener(openProject project_, String[] fileNames_) {
		project = project_;
		fileNames = fileNames_;
	}
	/**
	 * The project screen whose fields serve as the working store for every parsed table. Its
	 * activity member receives the arrays through setters, and the screen itself is the Context
	 * for the dialogs and the Intent below.
	 */
	final openProject project;
	/**
	 * Folder names under the 参数文件 directory, one per list row, looked up by position only.
	 */
	private final String[] fileNames;

	/**
	 * Runs the whole load on the calling thread in a fixed order: reset the counts, general
	 * settings, traverse points, chain breaks, alignment, vertical curve, superelevation,
	 * widening, tunnel, left and right fill, left cut, then right cut and the tab screen. Each
	 * later section depends on values left by the earlier ones.
	 */
	@Override
	// 参数（parent:发生点击动作的View对象所在的 AdapterView 对象，view：
	// 在AdapterView中被点击的视图，position：视图在adapter中的位置，id：被点击的行id）
	public final void onItemClick(AdapterView parent, View view, int position,
			long id) {
		// The project path is the chosen folder name appended to the 参数文件 directory under the
		// external storage root. Every file below is opened as this path plus a fixed file name,
		// so this assignment must come before anything else.
		project.activity.setProjectName(project.activity.externalStorageRoot() + "/参数文件/" + fileNames[position]);

		// 初始项目窗口数据加载
		project.activity.resetParameters();// 重置全局参数
		// Each count starts at −1. A table whose file is missing, or whose first line is empty, is
		// then pushed to the activity as −1 by the setters that follow, because the sections below
		// call their setters only after a successful parse.
		project.traverseCount = -1;
		project.alignmentCount = -1; // 平曲线
		project.verticalCount = -1; // 竖曲线
		project.superCount = -1; // 超高
		project.widenCount = -1; // 超高宽度
		project.breakCount = -1; // 断链
		project.tunnelCount = -1; // 隧道
		project.leftFillCount = -1; // 左幅填方
		project.rightFillCount = -1; // 右幅填方
		project.leftCutCount = -1; // 左幅挖方

		// resetRowCount sets the right-cut count to −1 with the others, before any file is parsed;
		// every count then goes to its own setter.
		openProject.resetRowCount(project);
		// These setters run before any file is read. The activity therefore holds −1 for every
		// table and no chain breaks until a section below overwrites its own count.
		project.activity.setTraverseCount(project.traverseCount);
		project.activity.setElemCount(project.alignmentCount);
		project.activity.setVcCount(project.verticalCount);
		project.activity.setSuperCount(project.superCount);
		project.activity.setWidenCount(project.widenCount);
		project.activity.setBreakCount(project.breakCount);
		project.activity.setTunnelCount(project.tunnelCount);
		project.activity.setLeftFillCount(project.leftFillCount);
		project.activity.setRightFillCount(project.rightFillCount);
		project.activity.setLeftCutCount(project.leftCutCount);
		project.activity.setRightRowCount(project.rowCount);
		project.activity.setHasChainBreaks(false);

		// 读取通用参数
		try {
			String str;
			String filename;
			// Reading order matters here. 其他参数.txt supplies calcMethod, tunnelMethod and the two
			// lane counts that the alignment, tunnel, fill and cut sections test later. If the
			// file is absent, those project fields keep whatever values they already hold.
			filename = project.activity.getProjectName() + "/其他参数.txt";
			File f = new File(filename);
			// Everything in this block, including the tunnel-method rewrite, the device entry and
			// the lane counts, runs only when 其他参数.txt exists.
			if (f.exists()) {
				// When row 6 of the general file still says 未设置 and the tunnel file's first row
				// has more than 20 columns, the tunnel method is written as 高度法. replaceLine is
				// given 5L, matching the later read of a[5] as the tunnel method. That lets the
				// tunnel section below load such files.
				if (project.activity
						.readStatus(project.activity.getProjectName() + "/其他参数.txt")
						.equals("未设置")) {
					// 隧道参数首行超过20列时写入高度法
					if (project.activity.fileExists(project.activity.getProjectName()
							+ "/隧道参数.txt")) {
						// The tunnel file is split on newlines only. Its first line counts as a
						// height-method table when it has 21 or more comma-separated fields.
						String[] sdStr = project.activity.readFile("GB2312",
								project.activity.getProjectName()
										+ "/隧道参数.txt").split("\n");
						if (sdStr[0] != ""
								&& sdStr[0].split(",").length > 20) {
							project.activity.replaceLine("高度法", project.activity.getProjectName()
									+ "/其他参数.txt", 5L);
						}
					}
				}
				// This first read sees the file after the possible rewrite above. It is used only
				// to check for the device line before the main read further down.
				str = project.activity.readFile("GB2312",
						project.activity.getProjectName() + "/其他参数.txt");
				String[] sd = str.split("\n");
				// Index 6, the seventh line, holds the device entry as type,address. A file with
				// six or fewer lines gets 未设置 appended as a new last line, and the device settings
				// are then left as they are.
				if (sd.length <= 6) {
					// 添加默认值：未设置
					project.activity.appendLine("未设置",
							project.activity.getProjectName()
									+ "/其他参数.txt");
				} else if (!sd[6].equals("未设置")) {
					// The device entry must contain a comma. With only one field, s1[1] throws,
					// and the catch block at the end shows the error dialog.
					String[] s1 = sd[6].split(",");
					project.activity.setDeviceType(s1[0]);
					project.activity.setDeviceAddress(s1[1]);
				}

				// The file is read again because appendLine may have just changed it. The indices
				// below then come from the current contents.
				str = project.activity.readFile("GB2312",
						project.activity.getProjectName()
								+ "/其他参数.txt");
				String[] a = str.split("\n");
				project.calcMethod = a[0];// 读取计算方法
				project.interpolation = a[1];

				// Any interpolation text other than exactly 线性 selects mode 1, including an empty
				// line.
				if (project.interpolation.equals("线性"))
					project.activity.setInterpolationMode(0);
				else
					project.activity.setInterpolationMode(1);

				project.tunnelMethod = a[5];
				project.activity.setTunnelMethod(project.tunnelMethod);
				// 未设置 maps to 0, which matches no case in the fill and cut switches. The rows are
				// still counted but no columns are stored. Any other text that is not an integer
				// throws NumberFormatException.
				if (a[2].equals("未设置"))
					project.fillLaneCount = 0;
				else
					project.fillLaneCount = Integer.parseInt(a[2]);
				// cutLaneCount selects the column layout of 左幅挖方参数.txt with 1 to 10 levels.
				// fillLaneCount does the same for both fill files with 1 to 5 levels.
				if (a[3].equals("未设置"))
					project.cutLaneCount = 0;
				else
					project.cutLaneCount = Integer.parseInt(a[3]);
				// 结果未使用
				if (a.length >= 6) {
					a[4].split(",")[0].equals("未设置");
				}
			}
			// Traverse points are one line per point as name,x,y; extra fields are ignored.
			// String.split drops trailing empty strings, so a final newline adds no row, but a
			// blank line in the middle gives a row with too few fields, which throws.
			filename = project.activity.getProjectName() + "/导线点参数.txt";// 记载导线点数据
			f = new File(filename);
			if (f.exists()) {
				str = project.activity.readFile("GB2312",
						project.activity.getProjectName()
								+ "/导线点参数.txt");

				String[] a = str.split("\n");

				// The count is the number of lines. An empty file splits into a single empty
				// string, and the test below then skips the parse and every setter for this table.
				project.traverseCount = a.length;

				if (!a[0].equals("")) {
					project.activity.setTraverseCount(a.length);

					// Rows fill indices 0 to count−1. Unlike the alignment, superelevation,
					// widening and tunnel tables, no extra row is added after the last one.
					for (int ii = 0; ii <= a.length - 1; ii++) {
						String[] b = a[ii].split(",");
						project.traverseNames[ii] = b[0];// 名称
						project.traverseX[ii] = Double.parseDouble(b[1]);// x
						project.traverseY[ii] = Double.parseDouble(b[2]);// y
					}

					project.activity.setTraverseCount(project.traverseCount);
					project.activity.setTraverseNames(project.traverseNames);
					project.activity.setTraverseX(project.traverseX);
					project.activity.setTraverseY(project.traverseY);
				}
			}

			filename = project.activity.getProjectName()
					+ "/断链参数.txt";// 记载断链数据
			f = new File(filename);
			// When the file is missing or its first line is empty, enableCorrection and
			// setHasChainBreaks(true) are both skipped, so the activity keeps the false set at the
			// start.
			if (f.exists()) {
				str = project.activity.readFile("GB2312",
						project.activity.getProjectName()
								+ "/断链参数.txt");

				String[] a = str.split("\n");
				// breakCount is the index of the last row, not the number of rows. That is why the
				// loops here and in every station correction run with <=. A file with one row
				// gives breakCount 0.
				project.breakCount = a.length - 1;

				if (!a[0].equals("")) {
					// enableCorrection runs only for a non-empty first line. The correction blocks
					// below test project.useChainBreaks before they shift any station.
					openProject.enableCorrection(project);
					project.activity.setHasChainBreaks(true);
					for (int ii = 0; ii <= project.breakCount; ii++) {
						String[] b = a[ii].split(",");
						// Each row is start,end as written in the file. The raw copies keep the
						// file values, while breakStart and breakEnd are shifted by the loop
						// below.
						project.breakStart[ii] = Double.parseDouble(b[0]);
						project.breakEnd[ii] = Double.parseDouble(b[1]);
						project.breakRawStart[ii] = Double.parseDouble(b[0]);
						project.breakRawEnd[ii] = Double.parseDouble(b[1]);
						// The delta is the change in station across the break, measured on
						// magnitudes. A row 1000,1010 gives +10 and a row 2000,1995 gives −5. A
						// positive delta means the end is larger than the start.
						project.breakDelta[ii] = (Math.abs(project.breakEnd[ii]) - Math
								.abs(project.breakStart[ii]));
					}

					// 支持：累加断链
					for (int jj = 1; jj <= project.breakCount; jj++) {
						// Row jj is shifted by the sum of the deltas of all rows before it. With
						// rows 1000,1010 (+10), 2000,1995 (−5) and 3000,3020, row 1 becomes
						// 1990,1985 and row 2 becomes 3000+5−10 = 2995 and 3020+5−10 = 3015. The
						// row order in the file therefore changes the result.
						for (int kk = jj; kk > 0; kk--) {
							project.breakStart[jj] -= project.breakDelta[kk - 1];
							project.breakEnd[jj] -= project.breakDelta[kk - 1];
						}
					}

					// Both the shifted and the raw bounds go to the activity. The deltas are
					// passed unshifted.
					project.activity.setBreakCount(project.breakCount);// 读取断链参数表行数
					project.activity.setBreakStart(project.breakStart);
					project.activity.setBreakEnd(project.breakEnd);
					project.activity.setBreakDelta(project.breakDelta);
					project.activity.setBreakRawStart(project.breakRawStart);
					project.activity.setBreakRawEnd(project.breakRawEnd);
				}

			}

			filename = project.activity.getProjectName()
					+ "/平曲线参数.txt";// 记载平曲线数据
			f = new File(filename);
			if (f.exists()) {
				// Only the exact text 交点法 takes the intersection-point path, which builds the
				// elements from the points. Every other method reads a finished element table in
				// the else branch.
				if (project.calcMethod.equals("交点法")) {
					str = project.activity.readFile("GB2312",
							project.activity.getProjectName()
									+ "/平曲线参数.txt");
					String[] a = str.split("\n");

					int jj = a.length - 1;

					if (!a[0].equals("")) {
						String[] aa = a[0].split(",");

						// The first line gives the station, X and Y of the start. It serves both
						// as element 0, a straight with zero radius at both ends, and as
						// intersection 0.
						project.elemStation[0] = Double.parseDouble(aa[0]);// 起点里程
						project.elemX[0] = Double.parseDouble(aa[1]);// 起点X
						project.elemY[0] = Double.parseDouble(aa[2]);// 起点Y
						project.elemStartRadius[0] = 0.0;
						project.elemEndRadius[0] = 0.0;
						project.jdStation[0] = project.elemStation[0];// 里程
						project.jdX[0] = project.elemX[0];// 坐标X
						project.jdY[0] = project.elemY[0];// 坐标Y

						// The last line holds only X,Y of the end point and has no station field.
						// Its station is computed further down from the chain of curves before it.
						String[] aaa = a[jj].split(",");

						project.jdX[jj] = Double.parseDouble(aaa[0]);// 终点X
						project.jdY[jj] = Double.parseDouble(aaa[1]);// 终点Y

						// 读取交点数据
						for (int ii = 1; ii <= jj - 1; ii++) {
							// The first field of an intersection line is not read. Fields 1 to 5
							// are X, Y, entering spiral length, leaving spiral length and radius.
							String[] bb = a[ii].split(",");
							project.jdX[ii] = Double.parseDouble(bb[1]);// JDX
							project.jdY[ii] = Double.parseDouble(bb[2]);// JDY
							project.spiralIn[ii] = Double.parseDouble(bb[3]);// 前缓长
							project.spiralOut[ii] = Double.parseDouble(bb[4]);// 后缓长
							// A zero spiral length is replaced by 1e-6. computeSpiralPoint is
							// given the spiral as a segment length, and the tiny value keeps it
							// finite while adding a negligible length.
							if (project.spiralIn[ii] == 0.0) {
								project.spiralIn[ii] = 1e-6;
							}
							if (project.spiralOut[ii] == 0.0) {
								project.spiralOut[ii] = 1e-6;
							}
							// The radius is stored as read. The deflection test below negates it
							// for a turn with negative deflection, so a positive radius in the
							// file leaves the sign tied to the turn direction.
							project.radius[ii] = Double.parseDouble(bb[5]);// 半径
						}

						// 计算参数：
						if (jj > 0) {
							double bearAngle;
							// Element 0 points along the first leg, from the start to intersection
							// 1. The azimuth is kept in computeBearing's own form, which is why
							// each use in trigonometry first goes through toDecimalDegrees.
							project.elemAzimuth[0] = project.activity.computeBearing(project.jdX[1]
									- project.elemX[0], project.jdY[1] - project.elemY[0]);

							// The deflection at intersection 1 is the outgoing leg's bearing minus
							// the incoming one's, in decimal degrees, then folded into −180 to
							// 180. Incoming 350° and outgoing 20° gives −330, folded to +30.
							// Incoming 20° and outgoing 350° gives +330, folded to −30.
							bearAngle = project.activity.toDecimalDegrees(project.activity
									.computeBearing(project.jdX[2] - project.jdX[1],
											project.jdY[2] - project.jdY[1]))
									- project.activity.toDecimalDegrees(project.activity.computeBearing(
											project.jdX[1] - project.jdX[0],
											project.jdY[1] - project.jdY[0]));
							if (bearAngle > 180.0)
								bearAngle -= 360.0;
							if (bearAngle < -180.0)
								bearAngle += 360.0;
							// A negative deflection is a turn the other way. It is stored as a
							// negative radius, so 1/radius passed to computeSpiralPoint carries the turn
							// direction. After this line only Math.abs(radius) is used in lengths.
							if (bearAngle < 0.0 || bearAngle > 180.0)
								project.radius[1] = -project.radius[1];

							// ci and vi are the inward shifts of the circle caused by the entering
							// and leaving spirals, from the series L²/24R − L⁴/2688R³. Deflections
							// above 90° keep four more terms. With L = 60 and R = 300, 3600/7200 =
							// 0.5 minus about 0.00018, so ci ≈ 0.49982.
							double ci, vi;

							// From here on, only the size of the deflection is used. The turn
							// direction survives only in the sign of radius[1].
							bearAngle = Math.abs(bearAngle);
							{
								// The series is chosen by the deflection, not by the ratio of
								// spiral to radius. For L = 60 and R = 300, the first extra term
								// of the long form is about 4e-8, so the two branches agree to
								// well below a millimetre.
								if (bearAngle > 90.0) {
									ci = project.spiralIn[1] * project.spiralIn[1]
											/ (24 * Math.abs(project.radius[1]))
											- Math.pow(project.spiralIn[1], 4)
											/ (2688 * Math.pow(
													Math.abs(project.radius[1]), 3))
											+ Math.pow(project.spiralIn[1], 6)
											/ (506880 * Math.pow(
													Math.abs(project.radius[1]), 5))
											- Math.pow(project.spiralIn[1], 8)
											/ (154828800 * Math.pow(
													Math.abs(project.radius[1]), 7))
											+ Math.pow(project.spiralIn[1], 10)
											/ (70601932800l * Math.pow(
													Math.abs(project.radius[1]), 9))
											- Math.pow(project.spiralIn[1], 12)
											/ (1.8802409469999998E12 * Math.pow(
													Math.abs(project.radius[1]), 11));

									vi = project.spiralOut[1] * project.spiralOut[1]
											/ (24 * Math.abs(project.radius[1]))
											- Math.pow(project.spiralOut[1], 4)
											/ (2688 * Math.pow(
													Math.abs(project.radius[1]), 3))
											+ Math.pow(project.spiralOut[1], 6)
											/ (506880 * Math.pow(
													Math.abs(project.radius[1]), 5))
											- Math.pow(project.spiralOut[1], 8)
											/ (154828800 * Math.pow(
													Math.abs(project.radius[1]), 7))
											+ Math.pow(project.spiralOut[1], 10)
											/ (70601932800l * Math.pow(
													Math.abs(project.radius[1]), 9))
											- Math.pow(project.spiralOut[1], 12)
											/ (1.8802409469999998E12 * Math.pow(
													Math.abs(project.radius[1]), 11));
								} else {
									ci = project.spiralIn[1] * project.spiralIn[1]
											/ (24 * Math.abs(project.radius[1]))
											- Math.pow(project.spiralIn[1], 4)
											/ (2688 * Math.pow(
													Math.abs(project.radius[1]), 3));
									vi = project.spiralOut[1] * project.spiralOut[1]
											/ (24 * Math.abs(project.radius[1]))
											- Math.pow(project.spiralOut[1], 4)
											/ (2688 * Math.pow(
													Math.abs(project.radius[1]), 3));
								}
							}

							// Both m and n use the absolute radius. A left curve and a right curve
							// with the same numbers get identical offsets, shifts and tangents.
							double m, n;
							// m and n are the tangent offsets of the entering and leaving spirals,
							// L/2 − L³/240R² plus further terms in L⁵/34560R⁴ and so on for
							// deflections over 90°.
							if (bearAngle > 90.0) {
								m = (project.spiralIn[1] / 2)
										- Math.pow(project.spiralIn[1], 3)
										/ (240 * Math.abs(project.radius[1]) * Math
												.abs(project.radius[1]))
										+ Math.pow(project.spiralIn[1], 5)
										/ (34560 * Math.pow(Math.abs(project.radius[1]), 4))
										- Math.pow(project.spiralIn[1], 7)
										/ (8386560 * Math.pow(Math.abs(project.radius[1]), 6))
										+ Math.pow(project.spiralIn[1], 9)
										/ (3158507520l * Math
												.pow(Math.abs(project.radius[1]), 8))
										- Math.pow(project.spiralIn[1], 11)
										/ (1.716741734E12 * Math.pow(
												Math.abs(project.radius[1]), 10));

								n = (project.spiralOut[1] / 2)
										- Math.pow(project.spiralOut[1], 3)
										/ (240 * Math.abs(project.radius[1]) * Math
												.abs(project.radius[1]))
										+ Math.pow(project.spiralOut[1], 5)
										/ (34560 * Math.pow(Math.abs(project.radius[1]), 4))
										- Math.pow(project.spiralOut[1], 7)
										/ (8386560 * Math.pow(Math.abs(project.radius[1]), 6))
										+ Math.pow(project.spiralOut[1], 9)
										/ (3158507520l * Math
												.pow(Math.abs(project.radius[1]), 8))
										- Math.pow(project.spiralOut[1], 11)
										/ (1.716741734E12 * Math.pow(
												Math.abs(project.radius[1]), 10));
							} else {
								m = project.spiralIn[1] / 2
										- Math.pow(project.spiralIn[1], 3)
										/ (240 * Math.abs(project.radius[1]) * Math
												.abs(project.radius[1]));

								n = project.spiralOut[1] / 2
										- Math.pow(project.spiralOut[1], 3)
										/ (240 * Math.abs(project.radius[1]) * Math
												.abs(project.radius[1]));
							}
							// The tangent lengths for an asymmetric spiral curve are T = m + (R +
							// p_other − (R + p_own)·cosα)/sinα. In and out swap ci and vi, so
							// equal spirals give equal tangents. This divides by sin of the
							// deflection, so a deflection of 0 gives tangents of 0 as below.
							if (bearAngle == 0.0) {
								project.tangentIn[1] = 0.0;project.tangentOut[1] = 0.0;
							} else {
							// With both spirals 60, R = 300 and a 90° deflection, cos is 0 and sin
							// is 1, so tangentIn = 29.99 + 300 + 0.49982 ≈ 330.49, and tangentOut
							// has the same value. The entering tangent adds the leaving shift vi
							// and subtracts the entering shift ci times cos α.
							project.tangentIn[1] = m
									+ (Math.abs(project.radius[1])
											+ vi
											- (Math.abs(project.radius[1]) + ci)
											* Math.cos(Math.PI * bearAngle
													/ 180))
									/ Math.sin(Math.PI * bearAngle / 180);
							project.tangentOut[1] = n
									+ (ci
											+ Math.abs(project.radius[1])
											- (vi + Math
													.abs(project.radius[1]))
											* Math.cos(Math.PI * bearAngle
													/ 180))
									/ Math.sin(Math.PI * bearAngle / 180);
							}
							// The curve length is the full deflection as an arc of radius |R| plus
							// half of each spiral. For 90° at R = 300 that is 471.24 plus
							// (60+60)/2 = 60, giving 531.24. A zero spiral replaced by 1e-6 adds
							// only 5e-7 here.
							project.curveLength[1] = Math.PI / 180
									* bearAngle
									* Math.abs(project.radius[1])
									+ (project.spiralIn[1] + project.spiralOut[1])
									/ 2;
							// Intersection 1 is stationed by straight-line distance from the
							// start, since no curve lies before it.
							project.jdStation[1] = project.jdStation[0]
									+ project.activity.hypotenuse(project.jdX[1]
											- project.jdX[0], project.jdY[1]
											- project.jdY[0]);

							int ii;
							// Intersections 2 to jj−1 repeat the deflection, shift, offset,
							// tangent and length steps of intersection 1 for their own index. The
							// radius sign is set in the same way.
							for (ii = 2; ii <= jj - 1; ii++) {
								double angle;

								// The deflection uses the legs on both sides of intersection ii.
								// For ii = jj−1 the outgoing leg ends at the end point read from
								// the last line.
								angle = project.activity.toDecimalDegrees(project.activity
										.computeBearing(project.jdX[ii + 1] - project.jdX[ii],
												project.jdY[ii + 1]
														- project.jdY[ii]))
										- project.activity.toDecimalDegrees(project.activity.computeBearing(
												project.jdX[ii]
														- project.jdX[ii - 1],
												project.jdY[ii]
														- project.jdY[ii - 1]));

								if (angle > 180.0)
									angle -= 360.0;
								if (angle < -180.0)
									angle += 360.0;
								if (angle < 0.0 || angle > 180.0)
									project.radius[ii] = -project.radius[ii]; // 半径

								// As for the first curve, only the size of the angle is used after
								// this line. The long series applies above 90°.
								angle = Math.abs(angle);
								{
									if (angle > 90.0) {
										ci = project.spiralIn[ii] * project.spiralIn[ii]
												/ (24 * Math.abs(project.radius[ii]))
												- Math.pow(project.spiralIn[ii], 4)
												/ (2688 * Math.pow(
														Math.abs(project.radius[ii]),
														3))
												+ Math.pow(project.spiralIn[ii], 6)
												/ (506880 * Math.pow(
														Math.abs(project.radius[ii]),
														5))
												- Math.pow(project.spiralIn[ii], 8)
												/ (154828800 * Math.pow(
														Math.abs(project.radius[ii]),
														7))
												+ Math.pow(project.spiralIn[ii], 10)
												/ (70601932800l * Math.pow(
														Math.abs(project.radius[ii]),
														9))
												- Math.pow(project.spiralIn[ii], 12)
												/ (1.8802409469999998E12 * Math.pow(
														Math.abs(project.radius[ii]),
														11));

										vi = project.spiralOut[ii] * project.spiralOut[ii]
												/ (24 * Math.abs(project.radius[ii]))
												- Math.pow(project.spiralOut[ii], 4)
												/ (2688 * Math.pow(
														Math.abs(project.radius[ii]),
														3))
												+ Math.pow(project.spiralOut[ii], 6)
												/ (506880 * Math.pow(
														Math.abs(project.radius[ii]),
														5))
												- Math.pow(project.spiralOut[ii], 8)
												/ (154828800 * Math.pow(
														Math.abs(project.radius[ii]),
														7))
												+ Math.pow(project.spiralOut[ii], 10)
												/ (70601932800l * Math.pow(
														Math.abs(project.radius[ii]),
														9))
												- Math.pow(project.spiralOut[ii], 12)
												/ (1.8802409469999998E12 * Math.pow(
														Math.abs(project.radius[ii]),
														11));
									} else {
										ci = project.spiralIn[ii] * project.spiralIn[ii]
												/ (24 * Math.abs(project.radius[ii]))
												- Math.pow(project.spiralIn[ii], 4)
												/ (2688 * Math.pow(
														Math.abs(project.radius[ii]),
														3));
										vi = project.spiralOut[ii] * project.spiralOut[ii]
												/ (24 * Math.abs(project.radius[ii]))
												- Math.pow(project.spiralOut[ii], 4)
												/ (2688 * Math.pow(
														Math.abs(project.radius[ii]),
														3));
									}
								}

								if (angle > 90.0) {
									m = (project.spiralIn[ii] / 2)
											- Math.pow(project.spiralIn[ii], 3)
											/ (240 * Math.abs(project.radius[ii]) * Math
													.abs(project.radius[ii]))
											+ Math.pow(project.spiralIn[ii], 5)
											/ (34560 * Math.pow(Math.abs(project.radius[ii]),
													4))
											- Math.pow(project.spiralIn[ii], 7)
											/ (8386560 * Math.pow(Math.abs(project.radius[ii]),
													6))
											+ Math.pow(project.spiralIn[ii], 9)
											/ (3158507520l * Math.pow(
													Math.abs(project.radius[ii]), 8))
											- Math.pow(project.spiralIn[ii], 11)
											/ (1.716741734E12 * Math.pow(
													Math.abs(project.radius[ii]), 10));

									n = (project.spiralOut[ii] / 2)
											- Math.pow(project.spiralOut[ii], 3)
											/ (240 * Math.abs(project.radius[ii]) * Math
													.abs(project.radius[ii]))
											+ Math.pow(project.spiralOut[ii], 5)
											/ (34560 * Math.pow(Math.abs(project.radius[ii]),
													4))
											- Math.pow(project.spiralOut[ii], 7)
											/ (8386560 * Math.pow(Math.abs(project.radius[ii]),
													6))
											+ Math.pow(project.spiralOut[ii], 9)
											/ (3158507520l * Math.pow(
													Math.abs(project.radius[ii]), 8))
											- Math.pow(project.spiralOut[ii], 11)
											/ (1.716741734E12 * Math.pow(
													Math.abs(project.radius[ii]), 10));
								} else {
									m = project.spiralIn[ii] / 2
											- Math.pow(project.spiralIn[ii], 3)
											/ (240 * Math.abs(project.radius[ii]) * Math
													.abs(project.radius[ii]));

									n = project.spiralOut[ii] / 2
											- Math.pow(project.spiralOut[ii], 3)
											/ (240 * Math.abs(project.radius[ii]) * Math
													.abs(project.radius[ii]));
								}
								// A zero deflection means both legs share one bearing. The
								// tangents are set to 0 instead of dividing by sin 0, and
								// curveLength below still receives the two spiral half-lengths.
								if (angle == 0.0) {
									project.tangentIn[ii] = 0.0;project.tangentOut[ii] = 0.0;
								} else {
									project.tangentIn[ii] = m
											+ (Math.abs(project.radius[ii])
													+ vi
													- (Math.abs(project.radius[ii]) + ci)
													* Math.cos(Math.PI * angle
															/ 180))
											/ Math.sin(Math.PI * angle / 180);
									project.tangentOut[ii] = n
											+ (ci
													+ Math.abs(project.radius[ii])
													- (vi + Math
															.abs(project.radius[ii]))
													* Math.cos(Math.PI * angle
															/ 180))
											/ Math.sin(Math.PI * angle / 180);
								}
								// This is the same length rule as for the first curve: deflection
								// as an arc of |radius| plus half of each spiral length.
								project.curveLength[ii] = Math.PI / 180
										* (angle) * Math.abs(project.radius[ii])
										+ (project.spiralIn[ii] + project.spiralOut[ii])
										/ 2;
								// An intersection's station follows the previous curve. The
								// previous intersection minus its entering tangent is the curve
								// start; adding the curve length gives the curve end; adding the
								// leg length minus the previous leaving tangent reaches this
								// intersection. Example: 1000 − 330.49 + 531.24 + (800 − 330.49) =
								// 1670.26.
								project.jdStation[ii] = project.jdStation[ii - 1]
										- project.tangentIn[ii - 1]
										+ project.curveLength[ii - 1]
										+ (project.activity.hypotenuse(project.jdX[ii]
												- project.jdX[ii - 1],
												project.jdY[ii]
														- project.jdY[ii - 1]) - project.tangentOut[ii - 1]);

							}
							// The end point is stationed the same way from the last curve. The
							// sentinel element's station is later taken from this value.
							project.jdStation[jj] = project.jdStation[jj - 1]
									- project.tangentIn[jj - 1]
									+ project.curveLength[jj - 1]
									+ (project.activity.hypotenuse(project.jdX[jj]
											- project.jdX[jj - 1], project.jdY[jj]
											- project.jdY[jj - 1]) - project.tangentOut[jj - 1]);

							// Each intersection ii owns slots 4(ii−1)+1 to 4(ii−1)+4: spiral
							// start, circle start, spiral-out start, and the straight after the
							// curve. Each loop below fills one slot kind for every curve, and each
							// later loop reads the slot just before it, so the loops must keep
							// this order.
							int pp = 1;
							// 计算第1段
							for (ii = 1; ii <= jj - 1; ii++) {
								// The spiral start lies tangentIn back from the intersection along
								// the incoming leg. Adding 180° to the leg bearing walks backwards
								// from the intersection point.
								project.elemStation[pp] = project.jdStation[ii] - project.tangentIn[ii];
								project.elemAzimuth[pp] = project.activity.computeBearing(project.jdX[ii]
										- project.jdX[ii - 1], project.jdY[ii]
										- project.jdY[ii - 1]);
								// X is paired with the cosine and Y with the sine of the azimuth
								// in degrees. Every coordinate built here and by
								// computeSpiralPoint uses the same axes.
								project.elemX[pp] = project.jdX[ii]
										+ project.tangentIn[ii]
										* Math.cos((project.activity.toDecimalDegrees(project.elemAzimuth[pp]) + 180)
												* Math.PI / 180);
								project.elemY[pp] = project.jdY[ii]
										+ project.tangentIn[ii]
										* Math.sin((project.activity.toDecimalDegrees(project.elemAzimuth[pp]) + 180)
												* Math.PI / 180);

								// Along this element the curvature rises from 0 at its start to
								// 1/radius at its end. The radius carries the turn sign.
								project.elemStartRadius[pp] = 0.0;
								project.elemEndRadius[pp] = project.radius[ii];
								pp += 4;
							}

							// 计算第2段
							pp = 2;
							for (ii = 1; ii <= jj - 1; ii++) {

								// The circular start is the spiral-in start plus the entering
								// spiral length. Its position and tangent angle come from computeSpiralPoint
								// integrating a clothoid from curvature 0 to 1/radius, and are
								// read back from projectedX/projectedY/bearingDeg.
								project.elemStation[pp] = project.elemStation[pp - 1]
										+ project.spiralIn[ii];

								openProject.computeSpiralPoint(project, project.spiralIn[ii], 0.0,
										1 / project.radius[ii],
										project.elemAzimuth[pp - 1], project.elemX[pp - 1],
										project.elemY[pp - 1], project.spiralIn[ii]);
								// computeSpiralPoint leaves its results in project.bearingDeg,
								// projectedX and projectedY. Each is read back right after the
								// call, before the next call runs.
								project.elemAzimuth[pp] = project.activity.roundDegrees(project.bearingDeg);// 切线角
								// A circle element has the same signed radius at both ends.
								project.elemStartRadius[pp] = project.radius[ii];
								project.elemEndRadius[pp] = project.radius[ii];
								project.elemX[pp] = project.projectedX;
								project.elemY[pp] = project.projectedY;
								pp += 4;
							}
							// 计算第3段
							pp = 3;
							for (ii = 1; ii <= jj - 1; ii++) {

								// The spiral-out start station is measured from the spiral-in
								// start (pp−2), not from the circular start: curve length minus
								// leaving spiral. The arc that computeSpiralPoint walks is the curve length
								// minus both spirals, at constant curvature.
								project.elemStation[pp] = project.elemStation[pp - 2]
										+ (project.curveLength[ii] - project.spiralOut[ii]);

								// The arc length walked here is curveLength minus both spirals.
								// With 90°, R = 300 and two 60 spirals that is 531.24 − 120 =
								// 411.24.
								openProject.computeSpiralPoint(project, project.curveLength[ii]
										- project.spiralOut[ii]
										- project.spiralIn[ii],
										1 / project.radius[ii],
										1 / project.radius[ii],
										project.elemAzimuth[pp - 1], project.elemX[pp - 1],
										project.elemY[pp - 1], project.curveLength[ii]
												- project.spiralOut[ii]
												- project.spiralIn[ii]);
								project.elemAzimuth[pp] = project.activity.roundDegrees(project.bearingDeg);

								project.elemStartRadius[pp] = project.radius[ii];
								// The spiral-out element runs from curvature 1/radius back to
								// zero, so its end radius is 0.
								project.elemEndRadius[pp] = 0;
								project.elemX[pp] = project.projectedX;
								project.elemY[pp] = project.projectedY;
								pp += 4;

							}
							// 计算第4段
							pp = 4;
							for (ii = 1; ii <= jj - 1; ii++) {

								// The straight after the curve starts at the curve end, computed
								// directly as intersection station minus entering tangent plus
								// curve length rather than from the station in slot pp−1.
								project.elemStation[pp] = project.jdStation[ii]
										- project.tangentIn[ii] + project.curveLength[ii];

								openProject.computeSpiralPoint(project, project.spiralOut[ii], 1 / project.radius[ii],
										0.0, project.elemAzimuth[pp - 1],
										project.elemX[pp - 1], project.elemY[pp - 1],
										project.spiralOut[ii]);
								project.elemAzimuth[pp] = project.activity.roundDegrees(project.bearingDeg);// 切线角
								// Zero radius at both ends marks this element as a straight
								// running to the next curve's spiral start.
								project.elemStartRadius[pp] = 0.0;
								project.elemEndRadius[pp] = 0.0;
								project.elemX[pp] = project.projectedX;
								project.elemY[pp] = project.projectedY;

								pp += 4;
							}

							// After the last pass pp is 4·jj, so alignmentCount is 4·jj − 3. That
							// is one past the last real element at 4(jj−1), and equal to the
							// number of real elements counting element 0. With two intersections
							// (jj = 3), elements 0 to 8 are real and index 9 is the sentinel.
							project.alignmentCount = pp - 3;
							// The sentinel sits 0.01 past the end point's station, with zero
							// coordinates and radii, so the last real element has a following
							// start station.
							project.elemStation[project.alignmentCount] = project.jdStation[jj] + 0.01;
							project.elemX[project.alignmentCount] = 0.0;
							project.elemY[project.alignmentCount] = 0.0;
							project.elemStartRadius[project.alignmentCount] = 0.0;
							project.elemEndRadius[project.alignmentCount] = 0.0;
							// The sentinel's azimuth is taken from the leg between the last two
							// intersections, jdX[jj−2] to jdX[jj−1]. With no intersection (jj = 1)
							// it is the leg from the start to the end point.
							int leg = Math.max(jj - 1, 1);
							project.elemAzimuth[project.alignmentCount] = project.activity.computeBearing(project.jdX[leg]
									- project.jdX[leg - 1], project.jdY[leg]
									- project.jdY[leg - 1]);

						}
					}

				} else {
					str = project.activity.readFile("GB2312",
							project.activity.getProjectName()
									+ "/平曲线参数.txt");
					String[] a = str.split("\n");

					// In the element-table format each line is one element: field 0 is the
					// station; fields 2 to 6 are X, Y, azimuth, start radius and end radius. Field
					// 1 is read only from the last line.
					project.alignmentCount = a.length;

					if (!a[0].equals("")) {

						for (int ii = 0; ii <= project.alignmentCount - 1; ii++) {
							String[] b = a[ii].split(",");

							project.elemStation[ii] = Double.parseDouble(b[0]);
							project.elemX[ii] = Double.parseDouble(b[2]);
							project.elemY[ii] = Double.parseDouble(b[3]);
							project.elemAzimuth[ii] = Double.parseDouble(b[4]);
							project.elemStartRadius[ii] = Double.parseDouble(b[5]);
							project.elemEndRadius[ii] = Double.parseDouble(b[6]);
						}
						String[] bb = a[project.alignmentCount - 1].split(",");// 平曲线参数.txt 的最后一行
						// The sentinel starts 0.0001 after field 1 of the last line. Its azimuth
						// is zero as well as its position and radii.
						project.elemStation[project.alignmentCount] = Double.parseDouble(bb[1]) + 0.0001;
						project.elemX[project.alignmentCount] = 0.0;
						project.elemY[project.alignmentCount] = 0.0;
						project.elemAzimuth[project.alignmentCount] = 0.0;
						project.elemStartRadius[project.alignmentCount] = 0.0;
						project.elemEndRadius[project.alignmentCount] = 0.0;

						// 断链修正
						if (project.useChainBreaks) {
							// Stations are corrected only in this element-table branch, not for
							// elements built from intersections. The loop includes the sentinel at
							// index alignmentCount.
							for (int num = 0; num <= project.alignmentCount; num++) {
								// 取得绝对值
								double zhenghao = Math
										.abs(project.elemStation[num]);
								// zhenghao starts as the magnitude of the station and is adjusted
								// break by break in file order. Each test compares the already
								// adjusted value with the shifted break bounds. With one break
								// 1000,1010 (delta +10), 1500 becomes 1490 and 900 is left alone.
								for (int t = 0; t <= project.breakCount; t++) {
									// A value strictly inside a positive break's gap, such as 1005
									// for 1000,1010, shows a warning dialog for that break and
									// keeps its value while loading goes on. For a negative delta
									// the start is larger than the end, so this test can never
									// hold.
									if (zhenghao > project.breakStart[t] && zhenghao < project.breakEnd[t]) {
										new AlertDialog.Builder(
												project)
												.setTitle("注意")
												.setMessage(
														"桩号不存在，请检查断链数据！")
												.show();
										// continue only moves on to the next break. The station is
										// still written back below.
										continue;
									} else if (zhenghao >= project.breakEnd[t] && project.breakDelta[t] > 0
											|| zhenghao > project.breakStart[t] && project.breakDelta[t] < 0)// 判断单桩号增减里程
									{
										// A positive break is subtracted once the value reaches
										// its end. A negative break, such as 2000,1995 with delta
										// −5, adds 5 to any value above its start, so 2100 becomes
										// 2105.
										zhenghao = zhenghao - project.breakDelta[t];
									}
								}
								// A negative station gets a second pass that uses its original
								// magnitude, subtracting again the delta of every break whose end
								// it reaches. With the break 1000,1010, −1500 gives 1490 after the
								// first pass and 1480 after this one.
								if (project.elemStation[num] < 0) {
									for (int t = 0; t <= project.breakCount; t++) {
										if (Math
												.abs(project.elemStation[num]) >= project.breakEnd[t]) {
											zhenghao = zhenghao - project.breakDelta[t];
										}
									}
								}
								// The corrected value replaces the station in place. It was built
								// from the magnitude, so a negative station is stored without its
								// minus sign.
								project.elemStation[num] = zhenghao;
							}
						}

					}

				}
				// The element count and arrays go to the activity for both formats whenever the
				// file exists. For 交点法 with an empty first line, the count passed is still the −1
				// set at the start.
				project.activity.setElemCount(project.alignmentCount);// 读取平曲线表参数行数

				project.activity.setElemStation(project.elemStation);
				project.activity.setElemX(project.elemX);
				project.activity.setElemY(project.elemY);
				project.activity.setElemStartRadius(project.elemStartRadius);
				project.activity.setElemEndRadius(project.elemEndRadius);
				project.activity.setElemAzimuth(project.elemAzimuth);
			}
			// 竖曲线

			filename = project.activity.getProjectName()
					+ "/竖曲线参数.txt";
			f = new File(filename);
			if (f.exists()) {
				str = project.activity.readFile("GB2312",
						project.activity.getProjectName()
								+ "/竖曲线参数.txt");
				String[] a = str.split("\n");

				// verticalCount is the index of the last line, which is the end point. The lines
				// between the first and last are curve points that carry a radius.
				project.verticalCount = a.length - 1;

				if (!a[0].equals("")) {
					// resetVerticalCurve runs only when the file has content, and before the
					// arrays are refilled.
					project.activity.resetVerticalCurve();
					String[] b = a[0].split(",");
					// 开头竖曲线数组-里程
					project.vcStation[0] = Double.parseDouble(b[0]);
					project.vcElevation[0] = Double.parseDouble(b[1]);// 开头竖曲线数组-高程
					project.vcRadius[0] = 0.0;
					// The first and last lines give station and elevation only, and their radius
					// is forced to 0. A two-line file gives no curve points.
					String[] bb = a[project.verticalCount].split(",");
					// 末端-里程
					project.vcStation[project.verticalCount] = Double.parseDouble(bb[0]);
					project.vcElevation[project.verticalCount] = Double.parseDouble(bb[1]);// 末端-高程
					project.vcRadius[project.verticalCount] = 0.0;

					// Each middle line needs at least three fields: station, elevation and radius.
					for (int ii = 1; ii < project.verticalCount; ii++) {
						String[] c = a[ii].split(",");
						project.vcStation[ii] = Double.parseDouble(c[0]);// 竖曲线数组-里程
						project.vcElevation[ii] = Double.parseDouble(c[1]);// 竖曲线数组-高程
						project.vcRadius[ii] = Double.parseDouble(c[2]);
					}

					// 断链修正
					if (project.useChainBreaks) {
						// Every line, including the first and last, goes through the same station
						// correction as the element table. There is no sentinel here, so index
						// verticalCount is the real end point.
						for (int num = 0; num <= project.verticalCount; num++) {
							// 取得绝对值
							double zhenghao = Math.abs(project.vcStation[num]);
							for (int t = 0; t <= project.breakCount; t++) {
								if (zhenghao > project.breakStart[t]
										&& zhenghao < project.breakEnd[t]) {
									new AlertDialog.Builder(project)
											.setTitle("注意")
											.setMessage("桩号不存在，请检查断链数据！")
											.show();
									continue;
								} else if (zhenghao >= project.breakEnd[t] && project.breakDelta[t] > 0
										|| zhenghao > project.breakStart[t]
										&& project.breakDelta[t] < 0)// 判断单桩号增减里程
								{
									zhenghao = zhenghao - project.breakDelta[t];
								}
							}
							if (project.vcStation[num] < 0) {
								for (int t = 0; t <= project.breakCount; t++) {
									if (Math.abs(project.vcStation[num]) >= project.breakEnd[t]) {
										zhenghao = zhenghao - project.breakDelta[t];
									}
								}
							}
							project.vcStation[num] = zhenghao;
						}
					}

					project.activity.setVcCount(project.verticalCount);

					project.activity.setVcStation(project.vcStation);
					project.activity.setVcElevation(project.vcElevation);// 竖曲线高程
					project.activity.setVcRadius(project.vcRadius);
				}
			}

			filename = project.activity.getProjectName()
					+ "/超高参数.txt";
			f = new File(filename);
			if (f.exists()) {

				str = project.activity.readFile("GB2312",
						project.activity.getProjectName()
								+ "/超高参数.txt");

				String[] a = str.split("\n");

				// superCount is the number of lines. Index superCount is filled below as a
				// sentinel.
				project.superCount = a.length;

				if (!a[0].equals("")) {
					for (int ii = 0; ii < project.superCount; ii++) {
						String[] b = a[ii].split(",");
						// Field 0 is the start station, fields 1 and 2 the left and right values
						// at it, field 3 a station read only from the last line, and fields 4 and
						// 5 the left and right values at that station. The values are divided by
						// 100, so 2 becomes 0.02.
						project.superStation[ii] = Double
								.parseDouble(b[0]);// 超高数组-里程
						project.superLeft[ii] = Double
								.parseDouble(b[1]) / 100;// 超高数组-左高
						project.superRight[ii] = Double
								.parseDouble(b[2]) / 100;// 超高数组-右高
						// The side flag compares, on each side, the mean of the start value and
						// the field-4 or field-5 value: equal gives 0, a larger left mean gives 1,
						// otherwise −1. Left 2 and 2 against right −2 and −2 gives means 0.02 and
						// −0.02, so the flag is 1. The comparison is exact.
						if (((Double.parseDouble(b[1]) / 100) + (Double
								.parseDouble(b[4]) / 100)) / 2 == ((Double
								.parseDouble(b[2]) / 100) + (Double
								.parseDouble(b[5]) / 100)) / 2) {

							project.superSide[ii] = 0;

						} else if (((Double
								.parseDouble(b[1]) / 100) + (Double
								.parseDouble(b[4]) / 100)) / 2 > ((Double
								.parseDouble(b[2]) / 100) + (Double
								.parseDouble(b[5]) / 100)) / 2)// 判断左边的1/2高是否大于右边的1/2高
						{
							project.superSide[ii] = 1;// 其标记为1
						} else {
							project.superSide[ii] = -1;// 其标记为-1
						}
					}
					String[] c = a[project.superCount - 1].split(",");
					// The sentinel uses the last line's field 3 plus 0.0001 as its station and
					// fields 4 and 5 as its values, so the table ends just after the last line's
					// second station.
					project.superStation[project.superCount] = Double.parseDouble(c[3]) + 0.0001;

					// For the sentinel, each side's mean below is a value averaged with itself, so
					// the flag simply compares fields 4 and 5.
					project.superLeft[project.superCount] = Double.parseDouble(c[4]) / 100;
					project.superRight[project.superCount] = Double.parseDouble(c[5]) / 100;

					// 同上
					if (((Double.parseDouble(c[4]) / 100) + (Double
							.parseDouble(c[4]) / 100)) / 2 == ((Double
							.parseDouble(c[5]) / 100) + (Double
							.parseDouble(c[5]) / 100)) / 2) {

						project.superSide[project.superCount] = 0;

					} else if (((Double
							.parseDouble(c[4]) / 100) + (Double
							.parseDouble(c[4]) / 100)) / 2 > ((Double
							.parseDouble(c[5]) / 100) + (Double
							.parseDouble(c[5]) / 100)) / 2)// 判断左边的1/2高是否大于右边的1/2高
					{
						project.superSide[project.superCount] = 1;// 其标记为1
					} else {
						project.superSide[project.superCount] = -1;// 其标记为-1
					}

					// 断链修正
					if (project.useChainBreaks) {
						// The correction covers the sentinel too, so the closing station is
						// shifted like every other row.
						for (int num = 0; num <= project.superCount; num++) {
							// 取得绝对值
							double zhenghao = Math.abs(project.superStation[num]);
							for (int t = 0; t <= project.breakCount; t++) {

								if (zhenghao > project.breakStart[t]
										&& zhenghao < project.breakEnd[t]) {
									new AlertDialog.Builder(project)
											.setTitle("注意")
											.setMessage("桩号不存在，请检查断链数据！")
											.show();
									continue;
								} else if (zhenghao >= project.breakEnd[t] && project.breakDelta[t] > 0
										|| zhenghao > project.breakStart[t]
										&& project.breakDelta[t] < 0)// 判断单桩号增减里程
								{
									zhenghao = zhenghao - project.breakDelta[t];
								}
							}
							if (project.superStation[num] < 0) {
								for (int t = 0; t <= project.breakCount; t++) {
									if (Math.abs(project.superStation[num]) >= project.breakEnd[t]) {
										zhenghao = zhenghao - project.breakDelta[t];
									}
								}
							}
							project.superStation[num] = zhenghao;
						}
					}

					project.activity.setSuperCount(project.superCount);
					project.activity.setSuperStation(project.superStation);
					project.activity.setSuperLeft(project.superLeft);
					project.activity.setSuperRight(project.superRight);
					project.activity.setSuperSide(project.superSide);
				}

			}

			filename = project.activity.getProjectName() + "/超高宽度参数.txt";
			f = new File(filename);
			if (f.exists()) {
				str = project.activity.readFile("GB2312",
						project.activity.getProjectName()
								+ "/超高宽度参数.txt");
				String[] a = str.split("\n");

				// widenCount is the number of lines. Only the sentinel's station is set at index
				// widenCount.
				project.widenCount = a.length;

				if (!a[0].equals("")) {

					for (int ii = 0; ii < project.widenCount; ii++) {
						String[] b = a[ii].split(",");

						// Field 1 is skipped on every row and read only from the last line for the
						// sentinel. Fields 2 to 10 are kept as given, and field 11 alone is
						// divided by 100.
						project.widenStation[ii] = Double.parseDouble(b[0]);
						project.widenLeftC[ii] = Double.parseDouble(b[2]);
						project.widenLeft[ii] = Double.parseDouble(b[3]);
						project.widenLeftLength[ii] = Double.parseDouble(b[4]);
						project.widenRight[ii] = Double.parseDouble(b[5]);
						project.widenRightLength[ii] = Double.parseDouble(b[6]);

						project.widenLeftFull[ii] = Double.parseDouble(b[7]);
						project.widenLeftTransition[ii] = Double.parseDouble(b[8]);
						project.widenRightFull[ii] = Double.parseDouble(b[9]);
						project.widenRightTransition[ii] = Double.parseDouble(b[10]);
						project.widenRightC[ii] = Double.parseDouble(b[11]) / 100;
					}

					String[] c = a[project.widenCount - 1].split(",");
					// The sentinel's station is the last line's field 1 plus 0.001. Its other
					// arrays keep whatever that index already held.
					project.widenStation[project.widenCount] = Double.parseDouble(c[1]) + 0.001;

					// 断链修正
					if (project.useChainBreaks) {
						// The same station rule as the element table applies, over every row and
						// the sentinel. Only the stations are corrected, not the widths or
						// lengths.
						for (int num = 0; num <= project.widenCount; num++) {
							// 取得绝对值
							double zhenghao = Math.abs(project.widenStation[num]);
							for (int t = 0; t <= project.breakCount; t++) {
								if (zhenghao > project.breakStart[t]
										&& zhenghao < project.breakEnd[t]) {
									new AlertDialog.Builder(project)
											.setTitle("注意")
											.setMessage("桩号不存在，请检查断链数据！")
											.show();
									continue;
								} else if (zhenghao >= project.breakEnd[t] && project.breakDelta[t] > 0
										|| zhenghao > project.breakStart[t]
										&& project.breakDelta[t] < 0)// 判断单桩号增减里程
								{
									zhenghao = zhenghao - project.breakDelta[t];
								}
							}
							if (project.widenStation[num] < 0) {
								for (int t = 0; t <= project.breakCount; t++) {
									if (Math.abs(project.widenStation[num]) >= project.breakEnd[t]) {
										zhenghao = zhenghao - project.breakDelta[t];
									}
								}
							}
							project.widenStation[num] = zhenghao;
						}
					}

					project.activity.setWidenCount(project.widenCount);
					project.activity.setWidenStation(project.widenStation);
					project.activity.setWidenLeftC(project.widenLeftC);
					project.activity.setWidenLeft(project.widenLeft);
					project.activity.setWidenLeftLength(project.widenLeftLength);
					project.activity.setWidenRight(project.widenRight);
					project.activity.setWidenRightLength(project.widenRightLength);

					project.activity.setWidenLeftFull(project.widenLeftFull);
					project.activity.setWidenLeftTransition(project.widenLeftTransition);
					project.activity.setWidenRightFull(project.widenRightFull);
					project.activity.setWidenRightTransition(project.widenRightTransition);
					project.activity.setWidenRightC(project.widenRightC);

				}

			}

			filename = project.activity.getProjectName()
					+ "/隧道参数.txt";// 隧道参数
			f = new File(filename);
			// Tunnel rows are read only when the general settings name 高度法 as the tunnel method.
			// With any other method the file is left alone and the tunnel count stays −1.
			if (f.exists() && project.tunnelMethod.equals("高度法")) {
				str = project.activity
						.readFile("GB2312", project.activity.getProjectName()
								+ "/隧道参数.txt");
				String[] a = str.split("\n");

				if (!a[0].equals("")) {
					// Here the count is assigned only after the empty-line test, so an empty file
					// also leaves −1 on the project.
					project.tunnelCount = a.length;
					// Logs the tunnel row count at verbose level under the tag a.
					Log.v("a", "" + project.tunnelCount);
					// Each row needs at least 25 comma fields: start, end, an integer type, and
					// columns 3 to 24. A shorter row, or a type that is not an integer, throws and
					// ends the load in the catch block.
					for (int ii = 0; ii < project.tunnelCount; ii++) {
						String[] b = a[ii].split(",");

						project.tunnelStart[ii] = Double.parseDouble(b[0]);
						project.tunnelEnd[ii] = Double.parseDouble(b[1]);
						project.tunnelType[ii] = Integer.parseInt(b[2]);
						project.tunnelColumn3[ii] = Double.parseDouble(b[3]);
						project.tunnelColumn4[ii] = Double.parseDouble(b[4]);
						project.tunnelColumn5[ii] = Double.parseDouble(b[5]);
						project.tunnelColumn6[ii] = Double.parseDouble(b[6]);
						project.tunnelColumn7[ii] = Double.parseDouble(b[7]);
						project.tunnelColumn8[ii] = Double.parseDouble(b[8]);
						project.tunnelColumn9[ii] = Double.parseDouble(b[9]);
						project.tunnelColumn10[ii] = Double.parseDouble(b[10]);
						project.tunnelColumn11[ii] = Double.parseDouble(b[11]);
						project.tunnelColumn12[ii] = Double.parseDouble(b[12]);
						project.tunnelColumn13[ii] = Double.parseDouble(b[13]);
						project.tunnelColumn14[ii] = Double.parseDouble(b[14]);
						project.tunnelColumn15[ii] = Double.parseDouble(b[15]);
						project.tunnelColumn16[ii] = Double.parseDouble(b[16]);
						project.tunnelColumn17[ii] = Double.parseDouble(b[17]);
						project.tunnelColumn18[ii] = Double.parseDouble(b[18]);
						project.tunnelColumn19[ii] = Double.parseDouble(b[19]);
						project.tunnelColumn20[ii] = Double.parseDouble(b[20]);
						project.tunnelColumn21[ii] = Double.parseDouble(b[21]);
						project.tunnelColumn22[ii] = Double.parseDouble(b[22]);
						project.tunnelColumn23[ii] = Double.parseDouble(b[23]);
						project.tunnelColumn24[ii] = Double.parseDouble(b[24]);

					}

					// The sentinel at tunnelCount copies every field of the last row, with only
					// the end moved 0.0001 later.
					String[] c = a[project.tunnelCount - 1].split(",");

					project.tunnelStart[project.tunnelCount] = Double.parseDouble(c[0]);
					project.tunnelEnd[project.tunnelCount] = Double.parseDouble(c[1]) + 0.0001;
					project.tunnelType[project.tunnelCount] = Integer.parseInt(c[2]);
					project.tunnelColumn3[project.tunnelCount] = Double.parseDouble(c[3]);
					project.tunnelColumn4[project.tunnelCount] = Double.parseDouble(c[4]);
					project.tunnelColumn5[project.tunnelCount] = Double.parseDouble(c[5]);
					project.tunnelColumn6[project.tunnelCount] = Double.parseDouble(c[6]);
					project.tunnelColumn7[project.tunnelCount] = Double.parseDouble(c[7]);
					project.tunnelColumn8[project.tunnelCount] = Double.parseDouble(c[8]);
					project.tunnelColumn9[project.tunnelCount] = Double.parseDouble(c[9]);
					project.tunnelColumn10[project.tunnelCount] = Double.parseDouble(c[10]);
					project.tunnelColumn11[project.tunnelCount] = Double.parseDouble(c[11]);
					project.tunnelColumn12[project.tunnelCount] = Double.parseDouble(c[12]);
					project.tunnelColumn13[project.tunnelCount] = Double.parseDouble(c[13]);
					project.tunnelColumn14[project.tunnelCount] = Double.parseDouble(c[14]);
					project.tunnelColumn15[project.tunnelCount] = Double.parseDouble(c[15]);
					project.tunnelColumn16[project.tunnelCount] = Double.parseDouble(c[16]);
					project.tunnelColumn17[project.tunnelCount] = Double.parseDouble(c[17]);
					project.tunnelColumn18[project.tunnelCount] = Double.parseDouble(c[18]);
					project.tunnelColumn19[project.tunnelCount] = Double.parseDouble(c[19]);
					project.tunnelColumn20[project.tunnelCount] = Double.parseDouble(c[20]);
					project.tunnelColumn21[project.tunnelCount] = Double.parseDouble(c[21]);
					project.tunnelColumn22[project.tunnelCount] = Double.parseDouble(c[22]);
					project.tunnelColumn23[project.tunnelCount] = Double.parseDouble(c[23]);
					project.tunnelColumn24[project.tunnelCount] = Double.parseDouble(c[24]);

					// 断链修正
					if (project.useChainBreaks) {
						// Start and end stations are corrected in two separate passes over
						// 0..tunnelCount, sentinel included. Columns 3 to 24 are not adjusted.
						for (int num = 0; num <= project.tunnelCount; num++) {

							// 取得绝对值
							double zhenghao = Math.abs(project.tunnelStart[num]);
							for (int t = 0; t <= project.breakCount; t++) {
								if (zhenghao > project.breakStart[t]
										&& zhenghao < project.breakEnd[t]) {
									new AlertDialog.Builder(project)
											.setTitle("注意")
											.setMessage("桩号不存在，请检查断链数据！")
											.show();
									continue;
								} else if (zhenghao >= project.breakEnd[t] && project.breakDelta[t] > 0
										|| zhenghao > project.breakStart[t]
										&& project.breakDelta[t] < 0)// 判断单桩号增减里程
								{
									zhenghao = zhenghao - project.breakDelta[t];
								}
							}
							if (project.tunnelStart[num] < 0) {
								for (int t = 0; t <= project.breakCount; t++) {
									if (Math.abs(project.tunnelStart[num]) >= project.breakEnd[t]) {
										zhenghao = zhenghao - project.breakDelta[t];
									}
								}
							}
							project.tunnelStart[num] = zhenghao;
						}

						for (int num = 0; num <= project.tunnelCount; num++) {

							// 取得绝对值
							double zhenghao = Math.abs(project.tunnelEnd[num]);
							for (int t = 0; t <= project.breakCount; t++) {
								if (zhenghao > project.breakStart[t]
										&& zhenghao < project.breakEnd[t]) {
									new AlertDialog.Builder(project)
											.setTitle("注意")
											.setMessage("桩号不存在，请检查断链数据！")
											.show();
									continue;
								} else if (zhenghao >= project.breakEnd[t] && project.breakDelta[t] > 0
										|| zhenghao > project.breakStart[t]
										&& project.breakDelta[t] < 0)// 判断单桩号增减里程
								{
									zhenghao = zhenghao - project.breakDelta[t];
								}
							}
							if (project.tunnelEnd[num] < 0) {
								for (int t = 0; t <= project.breakCount; t++) {
									if (Math.abs(project.tunnelEnd[num]) >= project.breakEnd[t]) {
										zhenghao = zhenghao - project.breakDelta[t];
									}
								}
							}
							project.tunnelEnd[num] = zhenghao;
						}

					}

					project.activity.setTunnelCount(project.tunnelCount);
					project.activity.setTunnelStart(project.tunnelStart);
					project.activity.setTunnelEnd(project.tunnelEnd);
					project.activity.setTunnelType(project.tunnelType);
					project.activity.setTunnelColumn3(project.tunnelColumn3);
					project.activity.setTunnelColumn4(project.tunnelColumn4);
					project.activity.setTunnelColumn5(project.tunnelColumn5);
					project.activity.setTunnelColumn6(project.tunnelColumn6);
					project.activity.setTunnelColumn7(project.tunnelColumn7);
					project.activity.setTunnelColumn8(project.tunnelColumn8);
					project.activity.setTunnelColumn9(project.tunnelColumn9);
					project.activity.setTunnelColumn10(project.tunnelColumn10);
					project.activity.setTunnelColumn11(project.tunnelColumn11);
					project.activity.setTunnelColumn12(project.tunnelColumn12);
					project.activity.setTunnelColumn13(project.tunnelColumn13);
					project.activity.setTunnelColumn14(project.tunnelColumn14);
					project.activity.setTunnelColumn15(project.tunnelColumn15);
					project.activity.setTunnelColumn16(project.tunnelColumn16);
					project.activity.setTunnelColumn17(project.tunnelColumn17);
					project.activity.setTunnelColumn18(project.tunnelColumn18);
					project.activity.setTunnelColumn19(project.tunnelColumn19);
					project.activity.setTunnelColumn20(project.tunnelColumn20);
					project.activity.setTunnelColumn21(project.tunnelColumn21);
					project.activity.setTunnelColumn22(project.tunnelColumn22);
					project.activity.setTunnelColumn23(project.tunnelColumn23);
					project.activity.setTunnelColumn24(project.tunnelColumn24);

				}

			}

			filename = project.activity.getProjectName()
					+ "/左幅填方参数.txt";
			f = new File(filename);
			if (f.exists()) {
				str = project.activity.readFile("GB2312",
						project.activity.getProjectName()
								+ "/左幅填方参数.txt");

				String[] a = str.split("\n");

				if (!a[0].equals("")) {

					// The row count is set only for a non-empty file. Which columns are kept
					// depends on fillLaneCount.
					project.leftFillCount = a.length;

					for (int ii = 0; ii < project.leftFillCount; ii++) {
						String[] b = a[ii].split(",");

						// With k levels a row has 6k fields: k triples of stake, width and height,
						// then k slope triples starting at index 3k. For k = 2 these are fields
						// 0–5 and 6–11; for k = 5, fields 0–14 and 15–29.
						switch (project.fillLaneCount) {
						case 1:
						{
							project.leftFillStake1[ii] = Double.parseDouble(b[0]);
							project.leftFillWidth1[ii] = Double.parseDouble(b[1]);
							project.leftFillHeight1[ii] = Double.parseDouble(b[2]);
							project.leftFillSlopeStake1[ii] = Double.parseDouble(b[3]);
							project.leftFillSlopeWidth1[ii] = Double.parseDouble(b[4]);
							project.leftFillSlopeHeight1[ii] = Double.parseDouble(b[5]);
							break;
						}
						case 2:
						{
							project.leftFillStake1[ii] = Double.parseDouble(b[0]);
							project.leftFillWidth1[ii] = Double.parseDouble(b[1]);
							project.leftFillHeight1[ii] = Double.parseDouble(b[2]);
							project.leftFillStake2[ii] = Double.parseDouble(b[3]);
							project.leftFillWidth2[ii] = Double.parseDouble(b[4]);
							project.leftFillHeight2[ii] = Double.parseDouble(b[5]);
							project.leftFillSlopeStake1[ii] = Double.parseDouble(b[6]);
							project.leftFillSlopeWidth1[ii] = Double.parseDouble(b[7]);
							project.leftFillSlopeHeight1[ii] = Double.parseDouble(b[8]);
							project.leftFillSlopeStake2[ii] = Double.parseDouble(b[9]);
							project.leftFillSlopeWidth2[ii] = Double.parseDouble(b[10]);
							project.leftFillSlopeHeight2[ii] = Double.parseDouble(b[11]);
							break;
						}
						case 3:
						{
							project.leftFillStake1[ii] = Double.parseDouble(b[0]);
							project.leftFillWidth1[ii] = Double.parseDouble(b[1]);
							project.leftFillHeight1[ii] = Double.parseDouble(b[2]);
							project.leftFillStake2[ii] = Double.parseDouble(b[3]);
							project.leftFillWidth2[ii] = Double.parseDouble(b[4]);
							project.leftFillHeight2[ii] = Double.parseDouble(b[5]);
							project.leftFillStake3[ii] = Double.parseDouble(b[6]);
							project.leftFillWidth3[ii] = Double.parseDouble(b[7]);
							project.leftFillHeight3[ii] = Double.parseDouble(b[8]);
							project.leftFillSlopeStake1[ii] = Double.parseDouble(b[9]);
							project.leftFillSlopeWidth1[ii] = Double.parseDouble(b[10]);
							project.leftFillSlopeHeight1[ii] = Double.parseDouble(b[11]);
							project.leftFillSlopeStake2[ii] = Double.parseDouble(b[12]);
							project.leftFillSlopeWidth2[ii] = Double.parseDouble(b[13]);
							project.leftFillSlopeHeight2[ii] = Double.parseDouble(b[14]);
							project.leftFillSlopeStake3[ii] = Double.parseDouble(b[15]);
							project.leftFillSlopeWidth3[ii] = Double.parseDouble(b[16]);
							project.leftFillSlopeHeight3[ii] = Double.parseDouble(b[17]);
							break;
						}
						case 4:
						{
							project.leftFillStake1[ii] = Double.parseDouble(b[0]);
							project.leftFillWidth1[ii] = Double.parseDouble(b[1]);
							project.leftFillHeight1[ii] = Double.parseDouble(b[2]);
							project.leftFillStake2[ii] = Double.parseDouble(b[3]);
							project.leftFillWidth2[ii] = Double.parseDouble(b[4]);
							project.leftFillHeight2[ii] = Double.parseDouble(b[5]);
							project.leftFillStake3[ii] = Double.parseDouble(b[6]);
							project.leftFillWidth3[ii] = Double.parseDouble(b[7]);
							project.leftFillHeight3[ii] = Double.parseDouble(b[8]);
							project.leftFillStake4[ii] = Double.parseDouble(b[9]);
							project.leftFillWidth4[ii] = Double.parseDouble(b[10]);
							project.leftFillHeight4[ii] = Double.parseDouble(b[11]);
							project.leftFillSlopeStake1[ii] = Double.parseDouble(b[12]);
							project.leftFillSlopeWidth1[ii] = Double.parseDouble(b[13]);
							project.leftFillSlopeHeight1[ii] = Double.parseDouble(b[14]);
							project.leftFillSlopeStake2[ii] = Double.parseDouble(b[15]);
							project.leftFillSlopeWidth2[ii] = Double.parseDouble(b[16]);
							project.leftFillSlopeHeight2[ii] = Double.parseDouble(b[17]);
							project.leftFillSlopeStake3[ii] = Double.parseDouble(b[18]);
							project.leftFillSlopeWidth3[ii] = Double.parseDouble(b[19]);
							project.leftFillSlopeHeight3[ii] = Double.parseDouble(b[20]);
							project.leftFillSlopeStake4[ii] = Double.parseDouble(b[21]);
							project.leftFillSlopeWidth4[ii] = Double.parseDouble(b[22]);
							project.leftFillSlopeHeight4[ii] = Double.parseDouble(b[23]);
							break;
						}
						case 5:
						{
							project.leftFillStake1[ii] = Double.parseDouble(b[0]);
							project.leftFillWidth1[ii] = Double.parseDouble(b[1]);
							project.leftFillHeight1[ii] = Double.parseDouble(b[2]);
							project.leftFillStake2[ii] = Double.parseDouble(b[3]);
							project.leftFillWidth2[ii] = Double.parseDouble(b[4]);
							project.leftFillHeight2[ii] = Double.parseDouble(b[5]);
							project.leftFillStake3[ii] = Double.parseDouble(b[6]);
							project.leftFillWidth3[ii] = Double.parseDouble(b[7]);
							project.leftFillHeight3[ii] = Double.parseDouble(b[8]);
							project.leftFillStake4[ii] = Double.parseDouble(b[9]);
							project.leftFillWidth4[ii] = Double.parseDouble(b[10]);
							project.leftFillHeight4[ii] = Double.parseDouble(b[11]);
							project.leftFillStake5[ii] = Double.parseDouble(b[12]);
							project.leftFillWidth5[ii] = Double.parseDouble(b[13]);
							project.leftFillHeight5[ii] = Double.parseDouble(b[14]);
							project.leftFillSlopeStake1[ii] = Double.parseDouble(b[15]);
							project.leftFillSlopeWidth1[ii] = Double.parseDouble(b[16]);
							project.leftFillSlopeHeight1[ii] = Double.parseDouble(b[17]);
							project.leftFillSlopeStake2[ii] = Double.parseDouble(b[18]);
							project.leftFillSlopeWidth2[ii] = Double.parseDouble(b[19]);
							project.leftFillSlopeHeight2[ii] = Double.parseDouble(b[20]);
							project.leftFillSlopeStake3[ii] = Double.parseDouble(b[21]);
							project.leftFillSlopeWidth3[ii] = Double.parseDouble(b[22]);
							project.leftFillSlopeHeight3[ii] = Double.parseDouble(b[23]);
							project.leftFillSlopeStake4[ii] = Double.parseDouble(b[24]);
							project.leftFillSlopeWidth4[ii] = Double.parseDouble(b[25]);
							project.leftFillSlopeHeight4[ii] = Double.parseDouble(b[26]);
							project.leftFillSlopeStake5[ii] = Double.parseDouble(b[27]);
							project.leftFillSlopeWidth5[ii] = Double.parseDouble(b[28]);
							project.leftFillSlopeHeight5[ii] = Double.parseDouble(b[29]);
							break;
						}
						// Lane counts outside 1 to 5 store no columns. The rows are still counted,
						// and the arrays are pushed below with their previous contents.
						default:
							break;
						}

					}
					// 断链修正
					if (project.useChainBreaks) {
						// Only the first-level stake and the first-level slope stake are
						// corrected; stakes of levels 2 to 5 keep the file values. Each loop runs
						// to leftFillCount inclusive, one index past the last parsed row.
						for (int num = 0; num <= project.leftFillCount; num++) {

							// 取得绝对值
							double zhenghao = Math.abs(project.leftFillStake1[num]);
							for (int t = 0; t <= project.breakCount; t++) {
								if (zhenghao > project.breakStart[t]
										&& zhenghao < project.breakEnd[t]) {
									new AlertDialog.Builder(project)
											.setTitle("注意")
											.setMessage("桩号不存在，请检查断链数据！")
											.show();
									continue;
								} else if (zhenghao >= project.breakEnd[t] && project.breakDelta[t] > 0
										|| zhenghao > project.breakStart[t]
										&& project.breakDelta[t] < 0)// 判断单桩号增减里程
								{
									zhenghao = zhenghao - project.breakDelta[t];
								}
							}
							if (project.leftFillStake1[num] < 0) {
								for (int t = 0; t <= project.breakCount; t++) {
									if (Math.abs(project.leftFillStake1[num]) >= project.breakEnd[t]) {
										zhenghao = zhenghao - project.breakDelta[t];
									}
								}
							}
							project.leftFillStake1[num] = zhenghao;
						}

						for (int num = 0; num <= project.leftFillCount; num++) {

							// 取得绝对值
							double zhenghao = Math.abs(project.leftFillSlopeStake1[num]);
							for (int t = 0; t <= project.breakCount; t++) {
								if (zhenghao > project.breakStart[t]
										&& zhenghao < project.breakEnd[t]) {
									new AlertDialog.Builder(project)
											.setTitle("注意")
											.setMessage("桩号不存在，请检查断链数据！")
											.show();
									continue;
								} else if (zhenghao >= project.breakEnd[t] && project.breakDelta[t] > 0
										|| zhenghao > project.breakStart[t]
										&& project.breakDelta[t] < 0)// 判断单桩号增减里程
								{
									zhenghao = zhenghao - project.breakDelta[t];
								}
							}
							if (project.leftFillSlopeStake1[num] < 0) {
								for (int t = 0; t <= project.breakCount; t++) {
									if (Math.abs(project.leftFillSlopeStake1[num]) >= project.breakEnd[t]) {
										zhenghao = zhenghao - project.breakDelta[t];
									}
								}
							}
							project.leftFillSlopeStake1[num] = zhenghao;
						}
					}

					// The arrays for all five levels are pushed whatever the lane count, so levels
					// above k carry whatever they held before.
					project.activity.setLeftFillCount(project.leftFillCount);// 读取填方参数表行数

					project.activity.setLeftFillStake1(project.leftFillStake1);
					project.activity.setLeftFillWidth1(project.leftFillWidth1);
					project.activity.setLeftFillWidth2(project.leftFillWidth2);
					project.activity.setLeftFillWidth3(project.leftFillWidth3);
					project.activity.setLeftFillWidth4(project.leftFillWidth4);
					project.activity.setLeftFillWidth5(project.leftFillWidth5);
					project.activity.setLeftFillStake2(project.leftFillStake2);
					project.activity.setLeftFillStake3(project.leftFillStake3);
					project.activity.setLeftFillStake4(project.leftFillStake4);

					project.activity.setLeftFillStake5(project.leftFillStake5);
					project.activity.setLeftFillHeight1(project.leftFillHeight1);
					project.activity.setLeftFillHeight2(project.leftFillHeight2);
					project.activity.setLeftFillHeight3(project.leftFillHeight3);

					project.activity.setLeftFillHeight4(project.leftFillHeight4);
					project.activity.setLeftFillHeight5(project.leftFillHeight5);

					project.activity.setLeftFillSlopeStake1(project.leftFillSlopeStake1);
					project.activity.setLeftFillSlopeWidth1(project.leftFillSlopeWidth1);
					project.activity.setLeftFillSlopeWidth2(project.leftFillSlopeWidth2);
					project.activity.setLeftFillSlopeWidth3(project.leftFillSlopeWidth3);
					project.activity.setLeftFillSlopeWidth4(project.leftFillSlopeWidth4);
					project.activity.setLeftFillSlopeWidth5(project.leftFillSlopeWidth5);

					project.activity.setLeftFillSlopeStake2(project.leftFillSlopeStake2);
					project.activity.setLeftFillSlopeStake3(project.leftFillSlopeStake3);
					project.activity.setLeftFillSlopeStake4(project.leftFillSlopeStake4);
					project.activity.setLeftFillSlopeStake5(project.leftFillSlopeStake5);
					project.activity.setLeftFillSlopeHeight1(project.leftFillSlopeHeight1);
					project.activity.setLeftFillSlopeHeight2(project.leftFillSlopeHeight2);
					project.activity.setLeftFillSlopeHeight3(project.leftFillSlopeHeight3);
					project.activity.setLeftFillSlopeHeight4(project.leftFillSlopeHeight4);
					project.activity.setLeftFillSlopeHeight5(project.leftFillSlopeHeight5);
				}

			}

			filename = project.activity.getProjectName()
					+ "/右幅填方参数.txt";
			f = new File(filename);
			if (f.exists()) {
				str = project.activity.readFile("GB2312",
						project.activity.getProjectName()
								+ "/右幅填方参数.txt");

				String[] a = str.split("\n");

				if (!a[0].equals("")) {

					// This file uses the same layout and the same fillLaneCount as the left fill
					// file. The two files are parsed independently, so their row counts can
					// differ.
					project.rightFillCount = a.length;

					for (int ii = 0; ii < project.rightFillCount; ii++) {
						String[] b = a[ii].split(",");

						switch (project.fillLaneCount) {
						case 1:
						{
							project.rightFillStake1[ii] = Double.parseDouble(b[0]);
							project.rightFillWidth1[ii] = Double.parseDouble(b[1]);
							project.rightFillHeight1[ii] = Double.parseDouble(b[2]);
							project.rightFillSlopeStake1[ii] = Double.parseDouble(b[3]);
							project.rightFillSlopeWidth1[ii] = Double.parseDouble(b[4]);
							project.rightFillSlopeHeight1[ii] = Double.parseDouble(b[5]);
							break;
						}
						case 2:
						{
							project.rightFillStake1[ii] = Double.parseDouble(b[0]);
							project.rightFillWidth1[ii] = Double.parseDouble(b[1]);
							project.rightFillHeight1[ii] = Double.parseDouble(b[2]);
							project.rightFillStake2[ii] = Double.parseDouble(b[3]);
							project.rightFillWidth2[ii] = Double.parseDouble(b[4]);
							project.rightFillHeight2[ii] = Double.parseDouble(b[5]);
							project.rightFillSlopeStake1[ii] = Double.parseDouble(b[6]);
							project.rightFillSlopeWidth1[ii] = Double.parseDouble(b[7]);
							project.rightFillSlopeHeight1[ii] = Double.parseDouble(b[8]);
							project.rightFillSlopeStake2[ii] = Double.parseDouble(b[9]);
							project.rightFillSlopeWidth2[ii] = Double.parseDouble(b[10]);
							project.rightFillSlopeHeight2[ii] = Double.parseDouble(b[11]);
							break;
						}
						case 3:
						{
							project.rightFillStake1[ii] = Double.parseDouble(b[0]);
							project.rightFillWidth1[ii] = Double.parseDouble(b[1]);
							project.rightFillHeight1[ii] = Double.parseDouble(b[2]);
							project.rightFillStake2[ii] = Double.parseDouble(b[3]);
							project.rightFillWidth2[ii] = Double.parseDouble(b[4]);
							project.rightFillHeight2[ii] = Double.parseDouble(b[5]);
							project.rightFillStake3[ii] = Double.parseDouble(b[6]);
							project.rightFillWidth3[ii] = Double.parseDouble(b[7]);
							project.rightFillHeight3[ii] = Double.parseDouble(b[8]);
							project.rightFillSlopeStake1[ii] = Double.parseDouble(b[9]);
							project.rightFillSlopeWidth1[ii] = Double.parseDouble(b[10]);
							project.rightFillSlopeHeight1[ii] = Double.parseDouble(b[11]);
							project.rightFillSlopeStake2[ii] = Double.parseDouble(b[12]);
							project.rightFillSlopeWidth2[ii] = Double.parseDouble(b[13]);
							project.rightFillSlopeHeight2[ii] = Double.parseDouble(b[14]);
							project.rightFillSlopeStake3[ii] = Double.parseDouble(b[15]);
							project.rightFillSlopeWidth3[ii] = Double.parseDouble(b[16]);
							project.rightFillSlopeHeight3[ii] = Double.parseDouble(b[17]);
							break;
						}
						case 4:
						{
							project.rightFillStake1[ii] = Double.parseDouble(b[0]);
							project.rightFillWidth1[ii] = Double.parseDouble(b[1]);
							project.rightFillHeight1[ii] = Double.parseDouble(b[2]);
							project.rightFillStake2[ii] = Double.parseDouble(b[3]);
							project.rightFillWidth2[ii] = Double.parseDouble(b[4]);
							project.rightFillHeight2[ii] = Double.parseDouble(b[5]);
							project.rightFillStake3[ii] = Double.parseDouble(b[6]);
							project.rightFillWidth3[ii] = Double.parseDouble(b[7]);
							project.rightFillHeight3[ii] = Double.parseDouble(b[8]);
							project.rightFillStake4[ii] = Double.parseDouble(b[9]);
							project.rightFillWidth4[ii] = Double.parseDouble(b[10]);
							project.rightFillHeight4[ii] = Double.parseDouble(b[11]);
							project.rightFillSlopeStake1[ii] = Double.parseDouble(b[12]);
							project.rightFillSlopeWidth1[ii] = Double.parseDouble(b[13]);
							project.rightFillSlopeHeight1[ii] = Double.parseDouble(b[14]);
							project.rightFillSlopeStake2[ii] = Double.parseDouble(b[15]);
							project.rightFillSlopeWidth2[ii] = Double.parseDouble(b[16]);
							project.rightFillSlopeHeight2[ii] = Double.parseDouble(b[17]);
							project.rightFillSlopeStake3[ii] = Double.parseDouble(b[18]);
							project.rightFillSlopeWidth3[ii] = Double.parseDouble(b[19]);
							project.rightFillSlopeHeight3[ii] = Double.parseDouble(b[20]);
							project.rightFillSlopeStake4[ii] = Double.parseDouble(b[21]);
							project.rightFillSlopeWidth4[ii] = Double.parseDouble(b[22]);
							project.rightFillSlopeHeight4[ii] = Double.parseDouble(b[23]);
							break;
						}
						case 5:
						{
							project.rightFillStake1[ii] = Double.parseDouble(b[0]);
							project.rightFillWidth1[ii] = Double.parseDouble(b[1]);
							project.rightFillHeight1[ii] = Double.parseDouble(b[2]);
							project.rightFillStake2[ii] = Double.parseDouble(b[3]);
							project.rightFillWidth2[ii] = Double.parseDouble(b[4]);
							project.rightFillHeight2[ii] = Double.parseDouble(b[5]);
							project.rightFillStake3[ii] = Double.parseDouble(b[6]);
							project.rightFillWidth3[ii] = Double.parseDouble(b[7]);
							project.rightFillHeight3[ii] = Double.parseDouble(b[8]);
							project.rightFillStake4[ii] = Double.parseDouble(b[9]);
							project.rightFillWidth4[ii] = Double.parseDouble(b[10]);
							project.rightFillHeight4[ii] = Double.parseDouble(b[11]);
							project.rightFillStake5[ii] = Double.parseDouble(b[12]);
							project.rightFillWidth5[ii] = Double.parseDouble(b[13]);
							project.rightFillHeight5[ii] = Double.parseDouble(b[14]);
							project.rightFillSlopeStake1[ii] = Double.parseDouble(b[15]);
							project.rightFillSlopeWidth1[ii] = Double.parseDouble(b[16]);
							project.rightFillSlopeHeight1[ii] = Double.parseDouble(b[17]);
							project.rightFillSlopeStake2[ii] = Double.parseDouble(b[18]);
							project.rightFillSlopeWidth2[ii] = Double.parseDouble(b[19]);
							project.rightFillSlopeHeight2[ii] = Double.parseDouble(b[20]);
							project.rightFillSlopeStake3[ii] = Double.parseDouble(b[21]);
							project.rightFillSlopeWidth3[ii] = Double.parseDouble(b[22]);
							project.rightFillSlopeHeight3[ii] = Double.parseDouble(b[23]);
							project.rightFillSlopeStake4[ii] = Double.parseDouble(b[24]);
							project.rightFillSlopeWidth4[ii] = Double.parseDouble(b[25]);
							project.rightFillSlopeHeight4[ii] = Double.parseDouble(b[26]);
							project.rightFillSlopeStake5[ii] = Double.parseDouble(b[27]);
							project.rightFillSlopeWidth5[ii] = Double.parseDouble(b[28]);
							project.rightFillSlopeHeight5[ii] = Double.parseDouble(b[29]);
							break;
						}
						default:
							break;
						}
					}

					// 断链修正
					if (project.useChainBreaks) {
						// The same correction rule applies, again limited to rightFillStake1 and
						// rightFillSlopeStake1, each over 0..rightFillCount.
						for (int num = 0; num <= project.rightFillCount; num++) {

							// 取得绝对值
							double zhenghao = Math.abs(project.rightFillStake1[num]);
							for (int t = 0; t <= project.breakCount; t++) {
								if (zhenghao > project.breakStart[t]
										&& zhenghao < project.breakEnd[t]) {
									new AlertDialog.Builder(project)
											.setTitle("注意")
											.setMessage("桩号不存在，请检查断链数据！")
											.show();
									continue;
								} else if (zhenghao >= project.breakEnd[t] && project.breakDelta[t] > 0
										|| zhenghao > project.breakStart[t]
										&& project.breakDelta[t] < 0)// 判断单桩号增减里程
								{
									zhenghao = zhenghao - project.breakDelta[t];
								}
							}
							if (project.rightFillStake1[num] < 0) {
								for (int t = 0; t <= project.breakCount; t++) {
									if (Math.abs(project.rightFillStake1[num]) >= project.breakEnd[t]) {
										zhenghao = zhenghao - project.breakDelta[t];
									}
								}
							}
							project.rightFillStake1[num] = zhenghao;
						}

						for (int num = 0; num <= project.rightFillCount; num++) {

							// 取得绝对值
							double zhenghao = Math.abs(project.rightFillSlopeStake1[num]);
							for (int t = 0; t <= project.breakCount; t++) {
								if (zhenghao > project.breakStart[t]
										&& zhenghao < project.breakEnd[t]) {
									new AlertDialog.Builder(project)
											.setTitle("注意")
											.setMessage("桩号不存在，请检查断链数据！")
											.show();
									continue;
								} else if (zhenghao >= project.breakEnd[t] && project.breakDelta[t] > 0
										|| zhenghao > project.breakStart[t]
										&& project.breakDelta[t] < 0)// 判断单桩号增减里程
								{
									zhenghao = zhenghao - project.breakDelta[t];
								}
							}
							if (project.rightFillSlopeStake1[num] < 0) {
								for (int t = 0; t <= project.breakCount; t++) {
									if (Math.abs(project.rightFillSlopeStake1[num]) >= project.breakEnd[t]) {
										zhenghao = zhenghao - project.breakDelta[t];
									}
								}
							}
							project.rightFillSlopeStake1[num] = zhenghao;
						}

					}

					project.activity.setRightFillCount(project.rightFillCount);// 读取填方参数表行数
					project.activity.setRightFillStake1(project.rightFillStake1);
					project.activity.setRightFillWidth1(project.rightFillWidth1);
					project.activity.setRightFillWidth2(project.rightFillWidth2);
					project.activity.setRightFillWidth3(project.rightFillWidth3);
					project.activity.setRightFillWidth4(project.rightFillWidth4);
					project.activity.setRightFillWidth5(project.rightFillWidth5);

					project.activity.setRightFillStake2(project.rightFillStake2);
					project.activity.setRightFillStake3(project.rightFillStake3);
					project.activity.setRightFillStake4(project.rightFillStake4);
					project.activity.setRightFillStake5(project.rightFillStake5);
					project.activity.setRightFillHeight1(project.rightFillHeight1);
					project.activity.setRightFillHeight2(project.rightFillHeight2);

					project.activity.setRightFillHeight3(project.rightFillHeight3);
					project.activity.setRightFillHeight4(project.rightFillHeight4);
					project.activity.setRightFillHeight5(project.rightFillHeight5);
					project.activity.setRightFillSlopeStake1(project.rightFillSlopeStake1);
					project.activity.setRightFillSlopeWidth1(project.rightFillSlopeWidth1);
					project.activity.setRightFillSlopeWidth2(project.rightFillSlopeWidth2);

					project.activity.setRightFillSlopeWidth3(project.rightFillSlopeWidth3);
					project.activity.setRightFillSlopeWidth4(project.rightFillSlopeWidth4);
					project.activity.setRightFillSlopeWidth5(project.rightFillSlopeWidth5);
					project.activity.setRightFillSlopeStake2(project.rightFillSlopeStake2);
					project.activity.setRightFillSlopeStake3(project.rightFillSlopeStake3);

					project.activity.setRightFillSlopeStake4(project.rightFillSlopeStake4);
					project.activity.setRightFillSlopeStake5(project.rightFillSlopeStake5);

					project.activity.setRightFillSlopeHeight1(project.rightFillSlopeHeight1);
					project.activity.setRightFillSlopeHeight2(project.rightFillSlopeHeight2);

					project.activity.setRightFillSlopeHeight3(project.rightFillSlopeHeight3);
					project.activity.setRightFillSlopeHeight4(project.rightFillSlopeHeight4);
					project.activity.setRightFillSlopeHeight5(project.rightFillSlopeHeight5);

				}

			}

			filename = project.activity.getProjectName()
					+ "/左幅挖方参数.txt";
			f = new File(filename);
			if (f.exists()) {
				str = project.activity.readFile("GB2312",
						project.activity.getProjectName()
								+ "/左幅挖方参数.txt");

				String[] a = str.split("\n");

				if (!a[0].equals("")) {

					// Left cut rows use cutLaneCount, from 1 to 10, with the same 6k-field layout.
					// At 10 levels a row has 60 fields: 0–29 for the levels and 30–59 for the
					// slopes.
					project.leftCutCount = a.length;

					for (int ii = 0; ii < project.leftCutCount; ii++) {
						String[] b = a[ii].split(",");

						switch (project.cutLaneCount) {
						case 1:
						{
							project.leftCutStake1[ii] = Double.parseDouble(b[0]);
							project.leftCutWidth1[ii] = Double.parseDouble(b[1]);
							project.leftCutHeight1[ii] = Double.parseDouble(b[2]);
							project.leftCutSlopeStake1[ii] = Double.parseDouble(b[3]);
							project.leftCutSlopeWidth1[ii] = Double.parseDouble(b[4]);
							project.leftCutSlopeHeight1[ii] = Double.parseDouble(b[5]);
							break;
						}
						case 2:
						{
							project.leftCutStake1[ii] = Double.parseDouble(b[0]);
							project.leftCutWidth1[ii] = Double.parseDouble(b[1]);
							project.leftCutHeight1[ii] = Double.parseDouble(b[2]);
							project.leftCutStake2[ii] = Double.parseDouble(b[3]);
							project.leftCutWidth2[ii] = Double.parseDouble(b[4]);
							project.leftCutHeight2[ii] = Double.parseDouble(b[5]);
							project.leftCutSlopeStake1[ii] = Double.parseDouble(b[6]);
							project.leftCutSlopeWidth1[ii] = Double.parseDouble(b[7]);
							project.leftCutSlopeHeight1[ii] = Double.parseDouble(b[8]);
							project.leftCutSlopeStake2[ii] = Double.parseDouble(b[9]);
							project.leftCutSlopeWidth2[ii] = Double.parseDouble(b[10]);
							project.leftCutSlopeHeight2[ii] = Double.parseDouble(b[11]);
							break;
						}
						case 3:
						{
							project.leftCutStake1[ii] = Double.parseDouble(b[0]);
							project.leftCutWidth1[ii] = Double.parseDouble(b[1]);
							project.leftCutHeight1[ii] = Double.parseDouble(b[2]);
							project.leftCutStake2[ii] = Double.parseDouble(b[3]);
							project.leftCutWidth2[ii] = Double.parseDouble(b[4]);
							project.leftCutHeight2[ii] = Double.parseDouble(b[5]);
							project.leftCutStake3[ii] = Double.parseDouble(b[6]);
							project.leftCutWidth3[ii] = Double.parseDouble(b[7]);
							project.leftCutHeight3[ii] = Double.parseDouble(b[8]);
							project.leftCutSlopeStake1[ii] = Double.parseDouble(b[9]);
							project.leftCutSlopeWidth1[ii] = Double.parseDouble(b[10]);
							project.leftCutSlopeHeight1[ii] = Double.parseDouble(b[11]);
							project.leftCutSlopeStake2[ii] = Double.parseDouble(b[12]);
							project.leftCutSlopeWidth2[ii] = Double.parseDouble(b[13]);
							project.leftCutSlopeHeight2[ii] = Double.parseDouble(b[14]);
							project.leftCutSlopeStake3[ii] = Double.parseDouble(b[15]);
							project.leftCutSlopeWidth3[ii] = Double.parseDouble(b[16]);
							project.leftCutSlopeHeight3[ii] = Double.parseDouble(b[17]);
							break;
						}
						case 4:
						{
							project.leftCutStake1[ii] = Double.parseDouble(b[0]);
							project.leftCutWidth1[ii] = Double.parseDouble(b[1]);
							project.leftCutHeight1[ii] = Double.parseDouble(b[2]);
							project.leftCutStake2[ii] = Double.parseDouble(b[3]);
							project.leftCutWidth2[ii] = Double.parseDouble(b[4]);
							project.leftCutHeight2[ii] = Double.parseDouble(b[5]);
							project.leftCutStake3[ii] = Double.parseDouble(b[6]);
							project.leftCutWidth3[ii] = Double.parseDouble(b[7]);
							project.leftCutHeight3[ii] = Double.parseDouble(b[8]);
							project.leftCutStake4[ii] = Double.parseDouble(b[9]);
							project.leftCutWidth4[ii] = Double.parseDouble(b[10]);
							project.leftCutHeight4[ii] = Double.parseDouble(b[11]);
							project.leftCutSlopeStake1[ii] = Double.parseDouble(b[12]);
							project.leftCutSlopeWidth1[ii] = Double.parseDouble(b[13]);
							project.leftCutSlopeHeight1[ii] = Double.parseDouble(b[14]);
							project.leftCutSlopeStake2[ii] = Double.parseDouble(b[15]);
							project.leftCutSlopeWidth2[ii] = Double.parseDouble(b[16]);
							project.leftCutSlopeHeight2[ii] = Double.parseDouble(b[17]);
							project.leftCutSlopeStake3[ii] = Double.parseDouble(b[18]);
							project.leftCutSlopeWidth3[ii] = Double.parseDouble(b[19]);
							project.leftCutSlopeHeight3[ii] = Double.parseDouble(b[20]);
							project.leftCutSlopeStake4[ii] = Double.parseDouble(b[21]);
							project.leftCutSlopeWidth4[ii] = Double.parseDouble(b[22]);
							project.leftCutSlopeHeight4[ii] = Double.parseDouble(b[23]);
							break;
						}
						case 5:
						{
							project.leftCutStake1[ii] = Double.parseDouble(b[0]);
							project.leftCutWidth1[ii] = Double.parseDouble(b[1]);
							project.leftCutHeight1[ii] = Double.parseDouble(b[2]);
							project.leftCutStake2[ii] = Double.parseDouble(b[3]);
							project.leftCutWidth2[ii] = Double.parseDouble(b[4]);
							project.leftCutHeight2[ii] = Double.parseDouble(b[5]);
							project.leftCutStake3[ii] = Double.parseDouble(b[6]);
							project.leftCutWidth3[ii] = Double.parseDouble(b[7]);
							project.leftCutHeight3[ii] = Double.parseDouble(b[8]);
							project.leftCutStake4[ii] = Double.parseDouble(b[9]);
							project.leftCutWidth4[ii] = Double.parseDouble(b[10]);
							project.leftCutHeight4[ii] = Double.parseDouble(b[11]);
							project.leftCutStake5[ii] = Double.parseDouble(b[12]);
							project.leftCutWidth5[ii] = Double.parseDouble(b[13]);
							project.leftCutHeight5[ii] = Double.parseDouble(b[14]);
							project.leftCutSlopeStake1[ii] = Double.parseDouble(b[15]);
							project.leftCutSlopeWidth1[ii] = Double.parseDouble(b[16]);
							project.leftCutSlopeHeight1[ii] = Double.parseDouble(b[17]);
							project.leftCutSlopeStake2[ii] = Double.parseDouble(b[18]);
							project.leftCutSlopeWidth2[ii] = Double.parseDouble(b[19]);
							project.leftCutSlopeHeight2[ii] = Double.parseDouble(b[20]);
							project.leftCutSlopeStake3[ii] = Double.parseDouble(b[21]);
							project.leftCutSlopeWidth3[ii] = Double.parseDouble(b[22]);
							project.leftCutSlopeHeight3[ii] = Double.parseDouble(b[23]);
							project.leftCutSlopeStake4[ii] = Double.parseDouble(b[24]);
							project.leftCutSlopeWidth4[ii] = Double.parseDouble(b[25]);
							project.leftCutSlopeHeight4[ii] = Double.parseDouble(b[26]);
							project.leftCutSlopeStake5[ii] = Double.parseDouble(b[27]);
							project.leftCutSlopeWidth5[ii] = Double.parseDouble(b[28]);
							project.leftCutSlopeHeight5[ii] = Double.parseDouble(b[29]);
							break;
						}
						case 6:
						{
							project.leftCutStake1[ii] = Double.parseDouble(b[0]);
							project.leftCutWidth1[ii] = Double.parseDouble(b[1]);
							project.leftCutHeight1[ii] = Double.parseDouble(b[2]);
							project.leftCutStake2[ii] = Double.parseDouble(b[3]);
							project.leftCutWidth2[ii] = Double.parseDouble(b[4]);
							project.leftCutHeight2[ii] = Double.parseDouble(b[5]);
							project.leftCutStake3[ii] = Double.parseDouble(b[6]);
							project.leftCutWidth3[ii] = Double.parseDouble(b[7]);
							project.leftCutHeight3[ii] = Double.parseDouble(b[8]);
							project.leftCutStake4[ii] = Double.parseDouble(b[9]);
							project.leftCutWidth4[ii] = Double.parseDouble(b[10]);
							project.leftCutHeight4[ii] = Double.parseDouble(b[11]);
							project.leftCutStake5[ii] = Double.parseDouble(b[12]);
							project.leftCutWidth5[ii] = Double.parseDouble(b[13]);
							project.leftCutHeight5[ii] = Double.parseDouble(b[14]);
							project.leftCutStake6[ii] = Double.parseDouble(b[15]);
							project.leftCutWidth6[ii] = Double.parseDouble(b[16]);
							project.leftCutHeight6[ii] = Double.parseDouble(b[17]);
							project.leftCutSlopeStake1[ii] = Double.parseDouble(b[18]);
							project.leftCutSlopeWidth1[ii] = Double.parseDouble(b[19]);
							project.leftCutSlopeHeight1[ii] = Double.parseDouble(b[20]);
							project.leftCutSlopeStake2[ii] = Double.parseDouble(b[21]);
							project.leftCutSlopeWidth2[ii] = Double.parseDouble(b[22]);
							project.leftCutSlopeHeight2[ii] = Double.parseDouble(b[23]);
							project.leftCutSlopeStake3[ii] = Double.parseDouble(b[24]);
							project.leftCutSlopeWidth3[ii] = Double.parseDouble(b[25]);
							project.leftCutSlopeHeight3[ii] = Double.parseDouble(b[26]);
							project.leftCutSlopeStake4[ii] = Double.parseDouble(b[27]);
							project.leftCutSlopeWidth4[ii] = Double.parseDouble(b[28]);
							project.leftCutSlopeHeight4[ii] = Double.parseDouble(b[29]);
							project.leftCutSlopeStake5[ii] = Double.parseDouble(b[30]);
							project.leftCutSlopeWidth5[ii] = Double.parseDouble(b[31]);
							project.leftCutSlopeHeight5[ii] = Double.parseDouble(b[32]);
							project.leftCutSlopeStake6[ii] = Double.parseDouble(b[33]);
							project.leftCutSlopeWidth6[ii] = Double.parseDouble(b[34]);
							project.leftCutSlopeHeight6[ii] = Double.parseDouble(b[35]);
							break;
						}
						case 7:
						{
							project.leftCutStake1[ii] = Double.parseDouble(b[0]);
							project.leftCutWidth1[ii] = Double.parseDouble(b[1]);
							project.leftCutHeight1[ii] = Double.parseDouble(b[2]);
							project.leftCutStake2[ii] = Double.parseDouble(b[3]);
							project.leftCutWidth2[ii] = Double.parseDouble(b[4]);
							project.leftCutHeight2[ii] = Double.parseDouble(b[5]);
							project.leftCutStake3[ii] = Double.parseDouble(b[6]);
							project.leftCutWidth3[ii] = Double.parseDouble(b[7]);
							project.leftCutHeight3[ii] = Double.parseDouble(b[8]);
							project.leftCutStake4[ii] = Double.parseDouble(b[9]);
							project.leftCutWidth4[ii] = Double.parseDouble(b[10]);
							project.leftCutHeight4[ii] = Double.parseDouble(b[11]);
							project.leftCutStake5[ii] = Double.parseDouble(b[12]);
							project.leftCutWidth5[ii] = Double.parseDouble(b[13]);
							project.leftCutHeight5[ii] = Double.parseDouble(b[14]);
							project.leftCutStake6[ii] = Double.parseDouble(b[15]);
							project.leftCutWidth6[ii] = Double.parseDouble(b[16]);
							project.leftCutHeight6[ii] = Double.parseDouble(b[17]);
							project.leftCutStake7[ii] = Double.parseDouble(b[18]);
							project.leftCutWidth7[ii] = Double.parseDouble(b[19]);
							project.leftCutHeight7[ii] = Double.parseDouble(b[20]);
							project.leftCutSlopeStake1[ii] = Double.parseDouble(b[21]);
							project.leftCutSlopeWidth1[ii] = Double.parseDouble(b[22]);
							project.leftCutSlopeHeight1[ii] = Double.parseDouble(b[23]);
							project.leftCutSlopeStake2[ii] = Double.parseDouble(b[24]);
							project.leftCutSlopeWidth2[ii] = Double.parseDouble(b[25]);
							project.leftCutSlopeHeight2[ii] = Double.parseDouble(b[26]);
							project.leftCutSlopeStake3[ii] = Double.parseDouble(b[27]);
							project.leftCutSlopeWidth3[ii] = Double.parseDouble(b[28]);
							project.leftCutSlopeHeight3[ii] = Double.parseDouble(b[29]);
							project.leftCutSlopeStake4[ii] = Double.parseDouble(b[30]);
							project.leftCutSlopeWidth4[ii] = Double.parseDouble(b[31]);
							project.leftCutSlopeHeight4[ii] = Double.parseDouble(b[32]);
							project.leftCutSlopeStake5[ii] = Double.parseDouble(b[33]);
							project.leftCutSlopeWidth5[ii] = Double.parseDouble(b[34]);
							project.leftCutSlopeHeight5[ii] = Double.parseDouble(b[35]);
							project.leftCutSlopeStake6[ii] = Double.parseDouble(b[36]);
							project.leftCutSlopeWidth6[ii] = Double.parseDouble(b[37]);
							project.leftCutSlopeHeight6[ii] = Double.parseDouble(b[38]);
							project.leftCutSlopeStake7[ii] = Double.parseDouble(b[39]);
							project.leftCutSlopeWidth7[ii] = Double.parseDouble(b[40]);
							project.leftCutSlopeHeight7[ii] = Double.parseDouble(b[41]);
							break;
						}
						case 8:
						{
							project.leftCutStake1[ii] = Double.parseDouble(b[0]);
							project.leftCutWidth1[ii] = Double.parseDouble(b[1]);
							project.leftCutHeight1[ii] = Double.parseDouble(b[2]);
							project.leftCutStake2[ii] = Double.parseDouble(b[3]);
							project.leftCutWidth2[ii] = Double.parseDouble(b[4]);
							project.leftCutHeight2[ii] = Double.parseDouble(b[5]);
							project.leftCutStake3[ii] = Double.parseDouble(b[6]);
							project.leftCutWidth3[ii] = Double.parseDouble(b[7]);
							project.leftCutHeight3[ii] = Double.parseDouble(b[8]);
							project.leftCutStake4[ii] = Double.parseDouble(b[9]);
							project.leftCutWidth4[ii] = Double.parseDouble(b[10]);
							project.leftCutHeight4[ii] = Double.parseDouble(b[11]);
							project.leftCutStake5[ii] = Double.parseDouble(b[12]);
							project.leftCutWidth5[ii] = Double.parseDouble(b[13]);
							project.leftCutHeight5[ii] = Double.parseDouble(b[14]);
							project.leftCutStake6[ii] = Double.parseDouble(b[15]);
							project.leftCutWidth6[ii] = Double.parseDouble(b[16]);
							project.leftCutHeight6[ii] = Double.parseDouble(b[17]);
							project.leftCutStake7[ii] = Double.parseDouble(b[18]);
							project.leftCutWidth7[ii] = Double.parseDouble(b[19]);
							project.leftCutHeight7[ii] = Double.parseDouble(b[20]);
							project.leftCutStake8[ii] = Double.parseDouble(b[21]);
							project.leftCutWidth8[ii] = Double.parseDouble(b[22]);
							project.leftCutHeight8[ii] = Double.parseDouble(b[23]);
							project.leftCutSlopeStake1[ii] = Double.parseDouble(b[24]);
							project.leftCutSlopeWidth1[ii] = Double.parseDouble(b[25]);
							project.leftCutSlopeHeight1[ii] = Double.parseDouble(b[26]);
							project.leftCutSlopeStake2[ii] = Double.parseDouble(b[27]);
							project.leftCutSlopeWidth2[ii] = Double.parseDouble(b[28]);
							project.leftCutSlopeHeight2[ii] = Double.parseDouble(b[29]);
							project.leftCutSlopeStake3[ii] = Double.parseDouble(b[30]);
							project.leftCutSlopeWidth3[ii] = Double.parseDouble(b[31]);
							project.leftCutSlopeHeight3[ii] = Double.parseDouble(b[32]);
							project.leftCutSlopeStake4[ii] = Double.parseDouble(b[33]);
							project.leftCutSlopeWidth4[ii] = Double.parseDouble(b[34]);
							project.leftCutSlopeHeight4[ii] = Double.parseDouble(b[35]);
							project.leftCutSlopeStake5[ii] = Double.parseDouble(b[36]);
							project.leftCutSlopeWidth5[ii] = Double.parseDouble(b[37]);
							project.leftCutSlopeHeight5[ii] = Double.parseDouble(b[38]);
							project.leftCutSlopeStake6[ii] = Double.parseDouble(b[39]);
							project.leftCutSlopeWidth6[ii] = Double.parseDouble(b[40]);
							project.leftCutSlopeHeight6[ii] = Double.parseDouble(b[41]);
							project.leftCutSlopeStake7[ii] = Double.parseDouble(b[42]);
							project.leftCutSlopeWidth7[ii] = Double.parseDouble(b[43]);
							project.leftCutSlopeHeight7[ii] = Double.parseDouble(b[44]);
							project.leftCutSlopeStake8[ii] = Double.parseDouble(b[45]);
							project.leftCutSlopeWidth8[ii] = Double.parseDouble(b[46]);
							project.leftCutSlopeHeight8[ii] = Double.parseDouble(b[47]);
							break;
						}
						case 9:
						{
							project.leftCutStake1[ii] = Double.parseDouble(b[0]);
							project.leftCutWidth1[ii] = Double.parseDouble(b[1]);
							project.leftCutHeight1[ii] = Double.parseDouble(b[2]);
							project.leftCutStake2[ii] = Double.parseDouble(b[3]);
							project.leftCutWidth2[ii] = Double.parseDouble(b[4]);
							project.leftCutHeight2[ii] = Double.parseDouble(b[5]);
							project.leftCutStake3[ii] = Double.parseDouble(b[6]);
							project.leftCutWidth3[ii] = Double.parseDouble(b[7]);
							project.leftCutHeight3[ii] = Double.parseDouble(b[8]);
							project.leftCutStake4[ii] = Double.parseDouble(b[9]);
							project.leftCutWidth4[ii] = Double.parseDouble(b[10]);
							project.leftCutHeight4[ii] = Double.parseDouble(b[11]);
							project.leftCutStake5[ii] = Double.parseDouble(b[12]);
							project.leftCutWidth5[ii] = Double.parseDouble(b[13]);
							project.leftCutHeight5[ii] = Double.parseDouble(b[14]);
							project.leftCutStake6[ii] = Double.parseDouble(b[15]);
							project.leftCutWidth6[ii] = Double.parseDouble(b[16]);
							project.leftCutHeight6[ii] = Double.parseDouble(b[17]);
							project.leftCutStake7[ii] = Double.parseDouble(b[18]);
							project.leftCutWidth7[ii] = Double.parseDouble(b[19]);
							project.leftCutHeight7[ii] = Double.parseDouble(b[20]);
							project.leftCutStake8[ii] = Double.parseDouble(b[21]);
							project.leftCutWidth8[ii] = Double.parseDouble(b[22]);
							project.leftCutHeight8[ii] = Double.parseDouble(b[23]);
							project.leftCutStake9[ii] = Double.parseDouble(b[24]);
							project.leftCutWidth9[ii] = Double.parseDouble(b[25]);
							project.leftCutHeight9[ii] = Double.parseDouble(b[26]);
							project.leftCutSlopeStake1[ii] = Double.parseDouble(b[27]);
							project.leftCutSlopeWidth1[ii] = Double.parseDouble(b[28]);
							project.leftCutSlopeHeight1[ii] = Double.parseDouble(b[29]);
							project.leftCutSlopeStake2[ii] = Double.parseDouble(b[30]);
							project.leftCutSlopeWidth2[ii] = Double.parseDouble(b[31]);
							project.leftCutSlopeHeight2[ii] = Double.parseDouble(b[32]);
							project.leftCutSlopeStake3[ii] = Double.parseDouble(b[33]);
							project.leftCutSlopeWidth3[ii] = Double.parseDouble(b[34]);
							project.leftCutSlopeHeight3[ii] = Double.parseDouble(b[35]);
							project.leftCutSlopeStake4[ii] = Double.parseDouble(b[36]);
							project.leftCutSlopeWidth4[ii] = Double.parseDouble(b[37]);
							project.leftCutSlopeHeight4[ii] = Double.parseDouble(b[38]);
							project.leftCutSlopeStake5[ii] = Double.parseDouble(b[39]);
							project.leftCutSlopeWidth5[ii] = Double.parseDouble(b[40]);
							project.leftCutSlopeHeight5[ii] = Double.parseDouble(b[41]);
							project.leftCutSlopeStake6[ii] = Double.parseDouble(b[42]);
							project.leftCutSlopeWidth6[ii] = Double.parseDouble(b[43]);
							project.leftCutSlopeHeight6[ii] = Double.parseDouble(b[44]);
							project.leftCutSlopeStake7[ii] = Double.parseDouble(b[45]);
							project.leftCutSlopeWidth7[ii] = Double.parseDouble(b[46]);
							project.leftCutSlopeHeight7[ii] = Double.parseDouble(b[47]);
							project.leftCutSlopeStake8[ii] = Double.parseDouble(b[48]);
							project.leftCutSlopeWidth8[ii] = Double.parseDouble(b[49]);
							project.leftCutSlopeHeight8[ii] = Double.parseDouble(b[50]);
							project.leftCutSlopeStake9[ii] = Double.parseDouble(b[51]);
							project.leftCutSlopeWidth9[ii] = Double.parseDouble(b[52]);
							project.leftCutSlopeHeight9[ii] = Double.parseDouble(b[53]);
							break;
						}
						case 10:
						{
							project.leftCutStake1[ii] = Double.parseDouble(b[0]);
							project.leftCutWidth1[ii] = Double.parseDouble(b[1]);
							project.leftCutHeight1[ii] = Double.parseDouble(b[2]);
							project.leftCutStake2[ii] = Double.parseDouble(b[3]);
							project.leftCutWidth2[ii] = Double.parseDouble(b[4]);
							project.leftCutHeight2[ii] = Double.parseDouble(b[5]);
							project.leftCutStake3[ii] = Double.parseDouble(b[6]);
							project.leftCutWidth3[ii] = Double.parseDouble(b[7]);
							project.leftCutHeight3[ii] = Double.parseDouble(b[8]);
							project.leftCutStake4[ii] = Double.parseDouble(b[9]);
							project.leftCutWidth4[ii] = Double.parseDouble(b[10]);
							project.leftCutHeight4[ii] = Double.parseDouble(b[11]);
							project.leftCutStake5[ii] = Double.parseDouble(b[12]);
							project.leftCutWidth5[ii] = Double.parseDouble(b[13]);
							project.leftCutHeight5[ii] = Double.parseDouble(b[14]);
							project.leftCutStake6[ii] = Double.parseDouble(b[15]);
							project.leftCutWidth6[ii] = Double.parseDouble(b[16]);
							project.leftCutHeight6[ii] = Double.parseDouble(b[17]);
							project.leftCutStake7[ii] = Double.parseDouble(b[18]);
							project.leftCutWidth7[ii] = Double.parseDouble(b[19]);
							project.leftCutHeight7[ii] = Double.parseDouble(b[20]);
							project.leftCutStake8[ii] = Double.parseDouble(b[21]);
							project.leftCutWidth8[ii] = Double.parseDouble(b[22]);
							project.leftCutHeight8[ii] = Double.parseDouble(b[23]);
							project.leftCutStake9[ii] = Double.parseDouble(b[24]);
							project.leftCutWidth9[ii] = Double.parseDouble(b[25]);
							project.leftCutHeight9[ii] = Double.parseDouble(b[26]);
							project.leftCutStake10[ii] = Double.parseDouble(b[27]);
							project.leftCutWidth10[ii] = Double.parseDouble(b[28]);
							project.leftCutHeight10[ii] = Double.parseDouble(b[29]);
							project.leftCutSlopeStake1[ii] = Double.parseDouble(b[30]);
							project.leftCutSlopeWidth1[ii] = Double.parseDouble(b[31]);
							project.leftCutSlopeHeight1[ii] = Double.parseDouble(b[32]);
							project.leftCutSlopeStake2[ii] = Double.parseDouble(b[33]);
							project.leftCutSlopeWidth2[ii] = Double.parseDouble(b[34]);
							project.leftCutSlopeHeight2[ii] = Double.parseDouble(b[35]);
							project.leftCutSlopeStake3[ii] = Double.parseDouble(b[36]);
							project.leftCutSlopeWidth3[ii] = Double.parseDouble(b[37]);
							project.leftCutSlopeHeight3[ii] = Double.parseDouble(b[38]);
							project.leftCutSlopeStake4[ii] = Double.parseDouble(b[39]);
							project.leftCutSlopeWidth4[ii] = Double.parseDouble(b[40]);
							project.leftCutSlopeHeight4[ii] = Double.parseDouble(b[41]);
							project.leftCutSlopeStake5[ii] = Double.parseDouble(b[42]);
							project.leftCutSlopeWidth5[ii] = Double.parseDouble(b[43]);
							project.leftCutSlopeHeight5[ii] = Double.parseDouble(b[44]);
							project.leftCutSlopeStake6[ii] = Double.parseDouble(b[45]);
							project.leftCutSlopeWidth6[ii] = Double.parseDouble(b[46]);
							project.leftCutSlopeHeight6[ii] = Double.parseDouble(b[47]);
							project.leftCutSlopeStake7[ii] = Double.parseDouble(b[48]);
							project.leftCutSlopeWidth7[ii] = Double.parseDouble(b[49]);
							project.leftCutSlopeHeight7[ii] = Double.parseDouble(b[50]);
							project.leftCutSlopeStake8[ii] = Double.parseDouble(b[51]);
							project.leftCutSlopeWidth8[ii] = Double.parseDouble(b[52]);
							project.leftCutSlopeHeight8[ii] = Double.parseDouble(b[53]);
							project.leftCutSlopeStake9[ii] = Double.parseDouble(b[54]);
							project.leftCutSlopeWidth9[ii] = Double.parseDouble(b[55]);
							project.leftCutSlopeHeight9[ii] = Double.parseDouble(b[56]);
							project.leftCutSlopeStake10[ii] = Double.parseDouble(b[57]);
							project.leftCutSlopeWidth10[ii] = Double.parseDouble(b[58]);
							project.leftCutSlopeHeight10[ii] = Double.parseDouble(b[59]);
							break;
						}
						// A cut lane count of 0, from 未设置, or above 10 stores no columns, although
						// the rows are still counted.
						default:
							break;
						}

					}

					// 断链修正
					if (project.useChainBreaks) {
						// As with fill, only leftCutStake1 and leftCutSlopeStake1 are corrected,
						// each over 0..leftCutCount inclusive.
						for (int num = 0; num <= project.leftCutCount; num++) {

							// 取得绝对值
							double zhenghao = Math.abs(project.leftCutStake1[num]);
							for (int t = 0; t <= project.breakCount; t++) {
								if (zhenghao > project.breakStart[t]
										&& zhenghao < project.breakEnd[t]) {
									new AlertDialog.Builder(project)
											.setTitle("注意")
											.setMessage("桩号不存在，请检查断链数据！")
											.show();
									continue;
								} else if (zhenghao >= project.breakEnd[t] && project.breakDelta[t] > 0
										|| zhenghao > project.breakStart[t]
										&& project.breakDelta[t] < 0)// 判断单桩号增减里程
								{
									zhenghao = zhenghao - project.breakDelta[t];
								}
							}
							if (project.leftCutStake1[num] < 0) {
								for (int t = 0; t <= project.breakCount; t++) {
									if (Math.abs(project.leftCutStake1[num]) >= project.breakEnd[t]) {
										zhenghao = zhenghao - project.breakDelta[t];
									}
								}
							}
							project.leftCutStake1[num] = zhenghao;
						}

						for (int num = 0; num <= project.leftCutCount; num++) {

							// 取得绝对值
							double zhenghao = Math.abs(project.leftCutSlopeStake1[num]);
							for (int t = 0; t <= project.breakCount; t++) {
								if (zhenghao > project.breakStart[t]
										&& zhenghao < project.breakEnd[t]) {
									new AlertDialog.Builder(project)
											.setTitle("注意")
											.setMessage("桩号不存在，请检查断链数据！")
											.show();
									continue;
								} else if (zhenghao >= project.breakEnd[t] && project.breakDelta[t] > 0
										|| zhenghao > project.breakStart[t]
										&& project.breakDelta[t] < 0)// 判断单桩号增减里程
								{
									zhenghao = zhenghao - project.breakDelta[t];
								}
							}
							if (project.leftCutSlopeStake1[num] < 0) {
								for (int t = 0; t <= project.breakCount; t++) {
									if (Math.abs(project.leftCutSlopeStake1[num]) >= project.breakEnd[t]) {
										zhenghao = zhenghao - project.breakDelta[t];
									}
								}
							}
							project.leftCutSlopeStake1[num] = zhenghao;
						}
					}

					// The arrays for all ten cut levels are handed to the activity, whichever lane
					// count was used to fill them.
					project.activity.setLeftCutCount(project.leftCutCount);// 读取挖方参数表行数
					project.activity.setLeftCutStake1(project.leftCutStake1);

					project.activity.setLeftCutWidth1(project.leftCutWidth1);
					project.activity.setLeftCutWidth2(project.leftCutWidth2);

					project.activity.setLeftCutWidth3(project.leftCutWidth3);
					project.activity.setLeftCutWidth4(project.leftCutWidth4);
					project.activity.setLeftCutWidth5(project.leftCutWidth5);
					project.activity.setLeftCutWidth6(project.leftCutWidth6);
					project.activity.setLeftCutWidth7(project.leftCutWidth7);
					project.activity.setLeftCutWidth8(project.leftCutWidth8);
					project.activity.setLeftCutWidth9(project.leftCutWidth9);
					project.activity.setLeftCutWidth10(project.leftCutWidth10);
					project.activity.setLeftCutStake2(project.leftCutStake2);
					project.activity.setLeftCutStake3(project.leftCutStake3);
					project.activity.setLeftCutStake4(project.leftCutStake4);
					project.activity.setLeftCutStake5(project.leftCutStake5);
					project.activity.setLeftCutStake6(project.leftCutStake6);
					project.activity.setLeftCutStake7(project.leftCutStake7);
					project.activity.setLeftCutStake8(project.leftCutStake8);
					project.activity.setLeftCutStake9(project.leftCutStake9);

					project.activity.setLeftCutStake10(project.leftCutStake10);

					project.activity.setLeftCutHeight1(project.leftCutHeight1);
					project.activity.setLeftCutHeight2(project.leftCutHeight2);
					project.activity.setLeftCutHeight3(project.leftCutHeight3);
					project.activity.setLeftCutHeight4(project.leftCutHeight4);
					project.activity.setLeftCutHeight5(project.leftCutHeight5);
					project.activity.setLeftCutHeight6(project.leftCutHeight6);
					project.activity.setLeftCutHeight7(project.leftCutHeight7);
					project.activity.setLeftCutHeight8(project.leftCutHeight8);
					project.activity.setLeftCutHeight9(project.leftCutHeight9);
					project.activity.setLeftCutHeight10(project.leftCutHeight10);
					project.activity.setLeftCutSlopeStake1(project.leftCutSlopeStake1);
					project.activity.setLeftCutSlopeWidth1(project.leftCutSlopeWidth1);
					project.activity.setLeftCutSlopeWidth2(project.leftCutSlopeWidth2);
					project.activity.setLeftCutSlopeWidth3(project.leftCutSlopeWidth3);
					project.activity.setLeftCutSlopeWidth4(project.leftCutSlopeWidth4);
					project.activity.setLeftCutSlopeWidth5(project.leftCutSlopeWidth5);
					project.activity.setLeftCutSlopeWidth6(project.leftCutSlopeWidth6);
					project.activity.setLeftCutSlopeWidth7(project.leftCutSlopeWidth7);

					project.activity.setLeftCutSlopeWidth8(project.leftCutSlopeWidth8);
					project.activity.setLeftCutSlopeWidth9(project.leftCutSlopeWidth9);
					project.activity.setLeftCutSlopeWidth10(project.leftCutSlopeWidth10);
					project.activity.setLeftCutSlopeStake2(project.leftCutSlopeStake2);
					project.activity.setLeftCutSlopeStake3(project.leftCutSlopeStake3);
					project.activity.setLeftCutSlopeStake4(project.leftCutSlopeStake4);
					project.activity.setLeftCutSlopeStake5(project.leftCutSlopeStake5);
					project.activity.setLeftCutSlopeStake6(project.leftCutSlopeStake6);
					project.activity.setLeftCutSlopeStake7(project.leftCutSlopeStake7);
					project.activity.setLeftCutSlopeStake8(project.leftCutSlopeStake8);
					project.activity.setLeftCutSlopeStake9(project.leftCutSlopeStake9);
					project.activity.setLeftCutSlopeStake10(project.leftCutSlopeStake10);

					project.activity.setLeftCutSlopeHeight1(project.leftCutSlopeHeight1);
					project.activity.setLeftCutSlopeHeight2(project.leftCutSlopeHeight2);
					project.activity.setLeftCutSlopeHeight3(project.leftCutSlopeHeight3);
					project.activity.setLeftCutSlopeHeight4(project.leftCutSlopeHeight4);
					project.activity.setLeftCutSlopeHeight5(project.leftCutSlopeHeight5);
					project.activity.setLeftCutSlopeHeight6(project.leftCutSlopeHeight6);
					project.activity.setLeftCutSlopeHeight7(project.leftCutSlopeHeight7);
					project.activity.setLeftCutSlopeHeight8(project.leftCutSlopeHeight8);
					project.activity.setLeftCutSlopeHeight9(project.leftCutSlopeHeight9);
					project.activity.setLeftCutSlopeHeight10(project.leftCutSlopeHeight10);
				}

			}

			// loadRightExcavation and resetFlags run only after every file has parsed. The tab screen
			// is opened last, so it sees the finished tables.
			openProject.loadRightExcavation(project);

			project.resetFlags();
			// The Intent names TabWidget explicitly. startActivity returns at once, and this
			// listener does not finish the list screen.
			Intent intent = new Intent();
			intent.setClass(project, TabWidget.class);

			project.startActivity(intent);
		} catch (Exception e) {
			// Any exception from reading, indexing or parsing anywhere in the try block ends the
			// load here. The tab screen is not started, and arrays and setters already filled by
			// earlier sections are not rolled back. The dialog does not name the file that failed.
			new AlertDialog.Builder(project).setTitle("注意")
					.setMessage("参数有误，请检查后再运行！").show();
		}

	}
}
