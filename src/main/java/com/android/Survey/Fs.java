/*
 * 反算: the station, offset, design elevation, fill or cut height and slope-stake distance of a
 * measured point, typed in or taken from the total station as on the 隧道 tab. The alignment,
 * profile and width routines are 放样's: Fs extends Fy, whose onCreate loads the project's tables.
 */
package com.android.Survey;

import android.bluetooth.BluetoothAdapter;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class Fs extends Fy {
	SurveyActivity surveyApp;
	BluetoothAdapter bluetoothAdapter;
	BluetoothService chatService;
	/**
	 * Every BluetoothService this screen creates gets this handler, so messages from the link come
	 * back through MeasureHandler bound to this Fs.
	 */
	private final MeasureHandler handler = new MeasureHandler(this);
	/**
	 * Set true when the checkbox connects and false when it is unchecked, by
	 * FsBluetoothToggleListener.
	 */
	boolean enabled;
	boolean started;
	String deviceAddress;//全站仪蓝牙地址
	String deviceType = "";//全站仪类型
	String connectedDeviceName;
	String receivedData;
	CheckBox bluetoothToggle;
	EditText xEdit;
	EditText yEdit;
	EditText zEdit;
	double xValue;
	double yValue;
	double measuredZ;//测点高程
	/**
	 * onCreate points baseX and baseY at Fy's hMC and hNC arrays themselves, so they share those
	 * arrays rather than hold copies.
	 */
	double[] baseX;
	double[] baseY;
	Button saveButton;
	TextView mileageInput;//反算里程
	TextView distanceInput;//距中
	TextView designElevationInput;//设计高程
	TextView fillDepthInput;//填挖高度
	TextView moveDistanceInput;//移桩距离
	//填方、挖方边坡参数（左幅填方、右幅填方、左幅挖方、右幅挖方），每级的起终点里程、宽度、高度
	double[][] leftFill, rightFill, leftCut, rightCut;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// surveyApp is the same object as Fy's survey, and both names are used below.
		surveyApp = survey;
		// Any layout set by super.onCreate is replaced here. Every lookup below must follow this
		// call so it finds views of R.layout.fs.
		setContentView(R.layout.fs);
		xEdit = (EditText) findViewById(R.id.EditText_cdx);
		yEdit = (EditText) findViewById(R.id.EditText_cdy);
		zEdit = (EditText) findViewById(R.id.EditText_cdgc);
		// lmhd is a Fy field rebound to this layout's thickness box. computeResult and
		// slopeDistance subtract it from design elevations.
		lmhd = (EditText) findViewById(R.id.Edit_lmhd);
		mileageInput = (TextView) findViewById(R.id.Text_fslc);
		distanceInput = (TextView) findViewById(R.id.TextView_fsjz);
		designElevationInput = (TextView) findViewById(R.id.TextView_sjgc);
		fillDepthInput = (TextView) findViewById(R.id.TextView_sdgc);
		moveDistanceInput = (TextView) findViewById(R.id.TextView_yzjl);
		bluetoothToggle = (CheckBox) findViewById(R.id.CheckBox_ljyq);
		saveButton = (Button) findViewById(R.id.But_save);
		saveButton.setEnabled(false);
		bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		baseX = hMC;
		baseY = hNC;
		// Each slope table is indexed [column][row], and each getter supplies one column over all
		// rows. The fill tables have 30 columns (n = 5 levels in slopeDistance) and the cut tables
		// 60 (n = 10). The order of the getters fixes which column is which, so reordering them
		// changes every slope result.
		leftFill = new double[][] {
				surveyApp.getSeriesae(), surveyApp.getSeriesaf(), surveyApp.getSeriesag(), surveyApp.getSeriesah(), surveyApp.getSeriesai(),
				surveyApp.getSeriesaj(), surveyApp.getSeriesak(), surveyApp.getSeriesal(), surveyApp.getSeriesam(), surveyApp.getSeriesan(),
				surveyApp.getSeriesao(), surveyApp.getSeriesap(), surveyApp.getSeriesaq(), surveyApp.getSeriesar(), surveyApp.getSeriesas(),
				surveyApp.getSeriesat(), surveyApp.getSeriesau(), surveyApp.getSeriesav(), surveyApp.getSeriesaw(), surveyApp.getSeriesax(),
				surveyApp.getSeriesay(), surveyApp.getSeriesaz(), surveyApp.getSeriesaA(), surveyApp.getSeriesaB(), surveyApp.getSeriesaC(),
				surveyApp.getSeriesaD(), surveyApp.getSeriesaE(), surveyApp.getSeriesaF(), surveyApp.getSeriesaG(), surveyApp.getSeriesaH() };
		rightFill = new double[][] {
				surveyApp.getSeriesaI(), surveyApp.getSeriesaJ(), surveyApp.getSeriesaK(), surveyApp.getSeriesaL(), surveyApp.getSeriesaM(),
				surveyApp.getSeriesaN(), surveyApp.getSeriesaO(), surveyApp.getSeriesaP(), surveyApp.getSeriesaQ(), surveyApp.getSeriesaR(),
				surveyApp.getSeriesaS(), surveyApp.getSeriesaT(), surveyApp.getSeriesaU(), surveyApp.getSeriesaV(), surveyApp.getSeriesaW(),
				surveyApp.getSeriesaX(), surveyApp.getSeriesaY(), surveyApp.getSeriesaZ(), surveyApp.getSeriesba(), surveyApp.getSeriesbb(),
				surveyApp.getSeriesbc(), surveyApp.getSeriesbd(), surveyApp.getSeriesbe(), surveyApp.getSeriesbf(), surveyApp.getSeriesbg(),
				surveyApp.getSeriesbh(), surveyApp.getSeriesbi(), surveyApp.getSeriesbj(), surveyApp.getSeriesbk(), surveyApp.getSeriesbl() };
		leftCut = new double[][] {
				surveyApp.getSeriesbm(), surveyApp.getSeriesbn(), surveyApp.getSeriesbo(), surveyApp.getSeriesbp(), surveyApp.getSeriesbq(),
				surveyApp.getSeriesbr(), surveyApp.getSeriesbs(), surveyApp.getSeriesbt(), surveyApp.getSeriesbu(), surveyApp.getSeriesbv(),
				surveyApp.getSeriesbw(), surveyApp.getSeriesbx(), surveyApp.getSeriesby(), surveyApp.getSeriesbz(), surveyApp.getSeriesbA(),
				surveyApp.getSeriesbB(), surveyApp.getSeriesbC(), surveyApp.getSeriesbD(), surveyApp.getSeriesbE(), surveyApp.getSeriesbF(),
				surveyApp.getSeriesbG(), surveyApp.getSeriesbH(), surveyApp.getSeriesbI(), surveyApp.getSeriesbJ(), surveyApp.getSeriesbK(),
				surveyApp.getSeriesbL(), surveyApp.getSeriesbM(), surveyApp.getSeriesbN(), surveyApp.getSeriesbO(), surveyApp.getSeriesbP(),
				surveyApp.getSeriesbQ(), surveyApp.getSeriesbR(), surveyApp.getSeriesbS(), surveyApp.getSeriesbT(), surveyApp.getSeriesbU(),
				surveyApp.getSeriesbV(), surveyApp.getSeriesbW(), surveyApp.getSeriesbX(), surveyApp.getSeriesbY(), surveyApp.getSeriesbZ(),
				surveyApp.getSeriesca(), surveyApp.getSeriescb(), surveyApp.getSeriescc(), surveyApp.getSeriescd(), surveyApp.getSeriesce(),
				surveyApp.getSeriescf(), surveyApp.getSeriescg(), surveyApp.getSeriesch(), surveyApp.getSeriesci(), surveyApp.getSeriescj(),
				surveyApp.getSeriesck(), surveyApp.getSeriescl(), surveyApp.getSeriescm(), surveyApp.getSeriescn(), surveyApp.getSeriesco(),
				surveyApp.getSeriescp(), surveyApp.getSeriescq(), surveyApp.getSeriescr(), surveyApp.getSeriescs(), surveyApp.getSeriesct() };
		rightCut = new double[][] {
				surveyApp.getSeriescu(), surveyApp.getSeriescv(), surveyApp.getSeriescw(), surveyApp.getSeriescx(), surveyApp.getSeriescy(),
				surveyApp.getSeriescz(), surveyApp.getSeriescA(), surveyApp.getSeriescB(), surveyApp.getSeriescC(), surveyApp.getSeriescD(),
				surveyApp.getSeriescE(), surveyApp.getSeriescF(), surveyApp.getSeriescG(), surveyApp.getSeriescH(), surveyApp.getSeriescI(),
				surveyApp.getSeriescJ(), surveyApp.getSeriescK(), surveyApp.getSeriescL(), surveyApp.getSeriescM(), surveyApp.getSeriescN(),
				surveyApp.getSeriescO(), surveyApp.getSeriescP(), surveyApp.getSeriescQ(), surveyApp.getSeriescR(), surveyApp.getSeriescS(),
				surveyApp.getSeriescT(), surveyApp.getSeriescU(), surveyApp.getChainage(), surveyApp.getSeriescW(), surveyApp.getSeriescX(),
				surveyApp.getSeriescY(), surveyApp.getSeriescZ(), surveyApp.getSeriesda(), surveyApp.getSeriesdb(), surveyApp.getSeriesdc(),
				surveyApp.getSeriesdd(), surveyApp.getSeriesde(), surveyApp.getSeriesdf(), surveyApp.getSeriesdg(), surveyApp.getSeriesdh(),
				surveyApp.getSeriesdi(), surveyApp.getSeriesdj(), surveyApp.getSeriesdk(), surveyApp.getSeriesdl(), surveyApp.getSeriesdm(),
				surveyApp.getSeriesdn(), surveyApp.getSeriesdo(), surveyApp.getSeriesdp(), surveyApp.getSeriesdq(), surveyApp.getSeriesdr(),
				surveyApp.getSeriesds(), surveyApp.getSeriesdt(), surveyApp.getSeriesdu(), surveyApp.getSeriesdv(), surveyApp.getSeriesdw(),
				surveyApp.getSeriesdx(), surveyApp.getSeriesdy(), surveyApp.getSeriesdz(), surveyApp.getSeriesdA(), surveyApp.getSeriesdB() };

		// The listeners hold this Fs and use its fields directly, so they are wired only after all
		// views and tables above exist.
		findViewById(R.id.but_calc).setOnClickListener(new MeasureClickListener(this));
		saveButton.setOnClickListener(new SaveClickListener(this));
		bluetoothToggle.setOnCheckedChangeListener(new FsBluetoothToggleListener(this));
		xEdit.setOnFocusChangeListener(new XFocusListener(this));
		yEdit.setOnFocusChangeListener(new YFocusListener(this));
		zEdit.setOnFocusChangeListener(new ZFocusListener(this));
		lmhd.setOnFocusChangeListener(new ThicknessFocusListener(this));
	}

	/**
	 * sendCommand uses chatService without a null check, so this must have run before any command
	 * is sent.
	 */
	void initChatService() {
		chatService = new BluetoothService(handler);
	}

	/*
	 * 通过蓝牙向全站仪发送命令
	 */
	void sendCommand(String message) {
		// Only state 3 lets a command out; any other state shows the not-connected toast and sends
		// nothing.
		if (chatService.getState() != 3) {
			Toast.makeText(this, R.string.not_connected, Toast.LENGTH_SHORT).show();
		} else if (message.length() > 0) {
			chatService.write(message.getBytes());
		}
	}

	// 取测点坐标并投影到路线上
	void updateReadings() {
		targetX = xValue;
		targetY = yValue;
		measuredZ = SurveyActivity.parseEditDouble(zEdit);
		// segmentIndex is reset to 0 before locateTarget, so no index left from an earlier point
		// carries into this one.
		segmentIndex = 0;
		locateTarget();
		projecting = false;
	}

	/**
	 * Rounds to three decimals with halves going up. For example, 2.0004 gives floor(2000.9) /
	 * 1000 = 2.0, and 2.0006 gives floor(2001.1) / 1000 = 2.001.
	 */
	static double round(double value) {
		return Math.floor((value + 0.0005) * 1000.0) / 1000.0;
	}

	// 显示反算里程、距中、设计高程、填挖高度和移桩距离
	void computeResult() {
		// Chain breaks are added back as the 隧道 tab does; a "-" marks a point inside a break.
		double station = projectedStation;
		boolean insideBreak = false;
		if (survey.hasChainBreaks()) {
			// i runs from 0 through getBreakCount() inclusive. hLO[i] is added once the projected
			// station passes hLC[i], or when it lies in (hROC[i] - hLO[i], hLC[i] - hLO[i]], which
			// also sets the marker. With hROC 1000, hLC 1010 and hLO 10, a projected 995 shows
			// -1005, 1020 shows 1030, and 1005 gets nothing added.
			for (int i = 0; i <= survey.getBreakCount(); i++) {
				if (projectedStation > hROC[i] - hLO[i] && projectedStation <= hLC[i] - hLO[i]) {
					station += hLO[i];
					insideBreak = true;
				} else if (projectedStation > hLC[i]) {
					station += hLO[i];
				}
			}
		}
		// The station is rounded, but the offset below is shown unrounded, as 左 or 右 with its
		// magnitude, or 中 when it is exactly zero.
		mileageInput.setText((insideBreak ? "-" : "") + round(station));
		if (projectedOffset < 0.0) {
			distanceInput.setText("左" + Math.abs(projectedOffset));
		} else if (projectedOffset > 0.0) {
			distanceInput.setText("右" + projectedOffset);
		} else {
			distanceInput.setText("中");
		}
		// Without a profile, the design, fill and stake views keep whatever text they had.
		if (survey.hasProfile()) {
			// The design value is the elevation at the point less the thickness in lmhd. Fill is
			// measured minus design, so a negative fill means the point lies below design, which
			// slopeDistance treats as its fill case.
			double design = round(designElevation(projectedStation, projectedOffset) - SurveyActivity.parseEditDouble(lmhd));
			double fill = round(measuredZ - design);
			designElevationInput.setText(Double.toString(design));
			fillDepthInput.setText(Double.toString(fill));
			moveDistanceInput.setText(slopeDistance(projectedStation, projectedOffset, fill));
		}
	}

	/*
	 * 移桩距离. On the point's side the fill table is taken when the point lies below the design
	 * and the cut table when above. In the row whose start and end stations hold the station, each
	 * level's width and height are interpolated between the row's start and end values. From the
	 * formation edge, at its design elevation, the slope goes out level by level (down for fill,
	 * up for cut; a level of no height is a berm) until it reaches the measured elevation, the
	 * last level's gradient going on past the last level. The result is that point's distance from
	 * the centre line less the measured point's, so a positive value moves the stake outward.
	 * Columns per row, n levels: stake1, width1..n, stake2..n, height1..n, then the same at the end.
	 */
	String slopeDistance(double station, double offset, double fill) {
		boolean left = offset < 0.0;
		// fill < 0 picks the fill table of the point's side; anything else, zero included, picks
		// the cut table. An offset of 0 counts as the right side.
		double[][] table = fill < 0.0 ? (left ? leftFill : rightFill) : (left ? leftCut : rightCut);
		// Six column groups per level: 30 columns give n = 5, and 60 give n = 10.
		int n = table.length / 6;
		double edge = halfWidth(station, left);
		// The edge elevation is taken at the signed edge offset, so the left side uses -edge.
		double edgeElevation = designElevation(station, left ? -edge : edge) - SurveyActivity.parseEditDouble(lmhd);
		// remaining is the height still to go from the edge toward the measured elevation. It is
		// clamped at 0, so a point already beyond the edge elevation gets edge - |offset|.
		double remaining = Math.max(0.0, fill < 0.0 ? edgeElevation - measuredZ : measuredZ - edgeElevation);
		for (int row = 0; row < table[0].length; row++) {
			double start = table[0][row];
			double end = table[3 * n][row];
			// Only rows whose end exceeds their start and that contain the station are used, and
			// the first such row wins. Skipping zero-length rows also keeps the division below
			// from being by zero.
			if (end > start && station >= start && station <= end) {
				// For example, station 150 in a 100-to-200 row gives t = 0.5, so each width and
				// height is taken halfway between its start and end values.
				double t = (station - start) / (end - start);
				double distance = edge;
				double gradient = 0.0;
				for (int k = 1; k <= n && remaining > 0.0; k++) {
					double width = table[k][row] + (table[3 * n + k][row] - table[k][row]) * t;
					double height = table[2 * n - 1 + k][row] + (table[5 * n - 1 + k][row] - table[2 * n - 1 + k][row]) * t;
					// A level of zero width and zero height ends the steps. Any height still left
					// is then carried by the last gradient.
					if (width == 0.0 && height == 0.0) {
						break;
					}
					// The level that reaches the measured elevation adds only its share: width 3,
					// height 2 and remaining 1 add 1.5.
					if (height >= remaining) {
						distance += width * remaining / height;
						remaining = 0.0;
					} else {
						distance += width;
						remaining -= height;
						// A zero-height level (berm) adds its width but keeps the gradient of the
						// last sloped level.
						if (height > 0.0) {
							gradient = width / height;
						}
					}
				}
				// Height left over after the levels runs out at the last gradient. For example,
				// edge 5, one level of width 3 and height 2, and remaining 3 give distance 8 with
				// 1 left at gradient 1.5, so 9.5. An offset of 7 then returns 2.5.
				return Double.toString(round(distance + remaining * gradient - Math.abs(offset)));
			}
		}
		// No row covers the station, or the table has no rows, so the view is cleared to an empty
		// string.
		return "";
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// chatService is created only by initChatService, so it is null if that never ran.
		if (chatService != null) {
			chatService.stop();
		}
	}
}
