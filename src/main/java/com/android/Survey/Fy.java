/*
 * Computes stakeout data for a road alignment: the plane coordinates of a centre, side or skewed
 * pile at a given station, its bearing and distance from the instrument station, and its design
 * elevation. onCreate copies the alignment, profile, superelevation, width and chain-break tables
 * from the SurveyActivity application object. The calculate button runs calculatePosition and then
 * calculateElevation, which share results through fields such as pointX, pointY, tangentAzimuth,
 * correctedStation, lateralOffset and sidePile. For side piles the computed point is projected
 * back onto the line by locateTarget, which chooses a segment, and then by projectToAlignment and
 * computePoint, which call each other until the projection converges. designElevation then
 * combines the vertical profile with the cross slope.
 */
package com.android.Survey;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

// 方移的左右边桩空间坐标计算
public class Fy extends Activity {
	double lateralOffset;//带符号的边桩偏距（左负右正）
	boolean projecting;//是否正在迭代投影
	double targetDistance;//计算点到目标点的距离
	double projectedStation;//投影所得里程
	double projectedOffset;//投影所得偏距
	double trialStation;//迭代中的试算里程
	private int type;//超高渐变方式（0线性，1三次曲线）
	int selectedIndex;
	int points;//平曲线分段数
	private int curve;//竖曲线变坡点数
	private int column;//超高分段数
	int baricade;//断链个数
	private int vertical;//路基宽度分段数
	SurveyActivity survey;//数据源
	private Button begin;
	Button onClick;
	EditText star;
	EditText xjjd;
	EditText jzjl;
	EditText lmhd;
	TextView fyfwj;
	TextView fyjl;
	TextView fyx;
	TextView fyy;
	TextView qxfwj;
	CheckBox cs;
	TextView jsyc;
	private TextView tv_name;
	Spinner spi;
	private ArrayAdapter indexAdapter;
	String pileType;//被计算的桩号类型
	double tangentAzimuth;//计算点处的切线方位角
	/**
	 * Last point computed by computePoint, rounded to the millimetre; locateTarget also resets it
	 * to a segment start before projecting.
	 */
	double pointX;
	double pointY;
	/**
	 * Point being projected onto the line; calculateElevation copies the computed pile point into
	 * it.
	 */
	double targetX;
	double targetY;
	double baseAzimuth;//投影时所用的路线方位角
	int segmentIndex;//目标点所在的平曲线分段
	double correctedStation;//经断链改正后的里程
	/**
	 * Set for skew and side piles so that calculateElevation projects the point instead of using
	 * the input station and offset directly.
	 */
	boolean sidePile = false;
	boolean manualInput;//手动输入斜交角度（ToggleEnableListener）
	double[] hDC = new double[1000];//平曲线分段起点里程
	double[] hMC = new double[1000];//分段起点x值
	double[] hNC = new double[1000];//分段起点y值
	double[] hOC = new double[1000];//分段起点切线方位角
	private double[] hPC = new double[1000];//分段起点曲率半径
	private double[] hQC = new double[1000];//分段终点曲率半径
	double[] hLC = new double[20];//断链前桩号
	double[] hROC = new double[20];//断链后桩号
	double[] hLO = new double[20];//断链长度
	double[] hCB = new double[20];//断链处里程
	private double[] hMH = new double[300];//变坡点里程
	private double[] hNH = new double[300];//变坡点高程
	private double[] hOH = new double[300];//竖曲线半径
	private double[] hPH = new double[300];//超高分段里程
	private double[] hQH = new double[300];//左幅横坡
	private double[] hRH = new double[300];//右幅横坡
	private double[] hSH = new double[300];//路肩横坡顺应标志
	private double[] hTC = new double[200];//左幅宽度（分段起点）
	private double[] hUC = new double[200];//左幅宽度（分段终点）
	private double[] hVC = new double[200];//右幅宽度（分段起点）
	private double[] hWC = new double[200];//右幅宽度（分段终点）
	private double[] hXC = new double[200];//中分带宽度
	private double[] hYC = new double[200];//左路肩宽度（分段起点）
	private double[] hZC = new double[200];//左路肩宽度（分段终点）
	private double[] hAAC = new double[200];//右路肩宽度（分段起点）
	private double[] hABC = new double[200];//右路肩宽度（分段终点）
	private double[] hACC = new double[200];//路肩横坡
	private double[] hADC = new double[200];//路基宽度分段里程

	// 计算某里程、某偏距处的设计高程
	double designElevation( double station, double offset )
	{
		// Starts at 0 and is replaced only by the profile steps below, so a station outside the
		// profile keeps only the cross-slope part.
		double elevation = 0.0;
		double leftWidth = 0.0;
		double rightWidth = 0.0;
		double halfMedian = 0.0;
		double leftShoulder = 0.0;
		double rightShoulder = 0.0;
		double shoulderSlope = 0.0;
		// Both sides are measured as positive distances from the centre line; the side is chosen
		// later from the sign of offset.
		double rightDistance = Math.abs( offset );
		// Widths are interpolated linearly inside the half-open range [hADC[i-1], hADC[i]).
		// Example: left width 10 at station 100 and 12 at station 200 gives 11 at station 150. If
		// no range matches, all widths stay 0, so both distances are then capped at 0.
		for( int i = 1; i <= vertical; i++ )
		{
			if( station >= hADC[i-1] && station < hADC[i] )
			{
				leftWidth = ( hUC[i-1] - hTC[i-1] ) / ( hADC[i] - hADC[i-1] ) * ( station - hADC[i-1] ) + hTC[i-1];
				rightWidth = ( hWC[i-1] - hVC[i-1] ) / ( hADC[i] - hADC[i-1] ) * ( station - hADC[i-1] ) + hVC[i-1];
				leftShoulder = ( hZC[i-1] - hYC[i-1] ) / ( hADC[i] - hADC[i-1] ) * ( station - hADC[i-1] ) + hYC[i-1];
				double change = ( hABC[i-1] - hAAC[i-1] ) / ( hADC[i] - hADC[i-1] ) * ( station - hADC[i-1] );
				rightShoulder = hAAC[i-1] + change;
				halfMedian = hXC[i-1] / 2.0;
				shoulderSlope = hACC[i-1];
			}
		}
		// Each distance is capped at that side's width, so points beyond the edge get the edge
		// elevation.
		double leftDistance;
		if( rightDistance > leftWidth )
		{
			leftDistance = leftWidth;
		}
		else
		{
			leftDistance = rightDistance;
		}
		if( rightDistance > rightWidth )
		{
			rightDistance = rightWidth;
		}
		// 纵断面：竖曲线范围内按抛物线计算
		int i;
		// The change point arrays need curve+1 entries, because hNH[i+1] is read.
		for( i = 1; i <= curve; i++ )
		{
			// The tangent length is T = |gradeOut − gradeIn|·R/2. Example: grades 0.02 and −0.01
			// with R = 10000 give T = 150. The first change point whose curve end lies at or
			// beyond the station decides the value, and the loop breaks.
			double gradeIn = ( hNH[i] - hNH[i-1] ) / ( hMH[i] - hMH[i-1] );
			double gradeOut = ( hNH[i+1] - hNH[i] ) / ( hMH[i+1] - hMH[i] );
			double tangent = Math.abs( ( gradeOut - gradeIn ) * hOH[i] / 2.0 );
			if( station <= hMH[i] - tangent )
			{
				elevation = ( station - hMH[i-1] ) * gradeIn + hNH[i-1];
				break;
			}
			if( station <= hMH[i] + tangent )
			{
				// The parabola starts at the curve beginning, hNH[i] − gradeIn·T, and adds
				// Δg·x²/(4T). At x = T this gives a mid-ordinate of Δg·T/4. Example: T = 150 and
				// Δg = −0.03 give −1.125 m.
				elevation = hNH[i] - gradeIn * tangent + ( station - ( hMH[i] - tangent ) ) * gradeIn
						+ ( gradeOut - gradeIn ) * ( station - ( hMH[i] - tangent ) ) * ( station - ( hMH[i] - tangent ) ) / ( 2.0 * tangent ) / 2.0;
				break;
			}
		}
		// A profile of one grade (curve = 1) takes that grade as the last one in, too.
		double lastGradeIn = curve < 2 ? ( hNH[1] - hNH[0] ) / ( hMH[1] - hMH[0] ) : ( hNH[curve-1] - hNH[curve-2] ) / ( hMH[curve-1] - hMH[curve-2] );
		double lastGradeOut = ( hNH[curve] - hNH[curve-1] ) / ( hMH[curve] - hMH[curve-1] );
		// Beyond a tangent length past hMH[curve-1], the last grade line from that point replaces
		// any value the loop found.
		if( station >= Math.abs( ( lastGradeOut - lastGradeIn ) * hOH[i] / 2.0 ) + hMH[curve-1] )
		{
			elevation = ( station - hMH[curve-1] ) * lastGradeOut + hNH[curve-1];
		}
		// 横断面：中分带以外按超高横坡计算
		if( !( Math.abs( offset ) <= halfMedian ) )
		{
			if( type == 0 ) // 横坡线性渐变
			{
				for( int k = 1; k <= column; k++ )
				{
					if( station >= hPH[k-1] && station < hPH[k] )
					{
						if( offset < 0.0 )
						{
							// Linear interpolation of the left slope within superelevation segment
							// k. Example: −0.02 at the start and 0.04 at the end over 100 m give
							// −0.005 at 25 m in.
							double change = ( hQH[k] - hQH[k-1] ) / ( hPH[k] - hPH[k-1] ) * ( station - hPH[k-1] );
							double slope = hQH[k-1] + change;
							// The shoulder follows the carriageway slope only when the flag is at
							// most −1 and that slope is below the shoulder slope; otherwise the
							// fixed shoulder slope hACC applies.
							double outerSlope = !( hSH[k-1] > -1.0 ) && slope < shoulderSlope ? slope : shoulderSlope;
							// On the shoulder, the carriageway slope covers width − half median −
							// shoulder, and the outer slope covers the rest. Example: width 12,
							// half median 1, shoulder 2, distance 11.5, slopes 0.02 and 0.04 give
							// 0.18 + 0.06 = 0.24.
							if( leftDistance > leftWidth - leftShoulder )
							{
								elevation = elevation + slope * ( leftWidth - halfMedian - leftShoulder ) + outerSlope * ( leftDistance - ( leftWidth - leftShoulder ) );
							}
							else
							{
								elevation += ( leftDistance - halfMedian ) * slope;
							}
						}
						else
						{
							double change = ( hRH[k] - hRH[k-1] ) / ( hPH[k] - hPH[k-1] ) * ( station - hPH[k-1] );
							double slope = hRH[k-1] + change;
							// Mirror of the left-side rule: the right shoulder follows the
							// carriageway slope only when the flag is at least 1.
							double outerSlope = !( hSH[k-1] < 1.0 ) && slope < shoulderSlope ? slope : shoulderSlope;
							if( rightDistance > rightWidth - rightShoulder )
							{
								elevation = elevation + slope * ( rightWidth - halfMedian - rightShoulder ) + outerSlope * ( rightDistance - ( rightWidth - rightShoulder ) );
							}
							else
							{
								elevation += ( rightDistance - halfMedian ) * slope;
							}
						}
					}
				}
			}
			else if( type == 1 ) // 横坡三次曲线渐变
			{
				for( int k = 1; k <= column; k++ )
				{
					if( station >= hPH[k-1] && station < hPH[k] )
					{
						if( offset < 0.0 )
						{
							// Cubic transition change = Δ·(3s² − 2s³), with s the fraction of the
							// segment covered, so the rate of change is zero at both ends.
							// Example: Δ = 0.06 and s = 0.25 give 0.009375.
							double change = ( hQH[k] - hQH[k-1] ) * Math.pow( station - hPH[k-1], 2.0 )
									/ Math.pow( hPH[k] - hPH[k-1], 3.0 )
									* ( 3.0 * ( hPH[k] - hPH[k-1] ) - 2.0 * ( station - hPH[k-1] ) );
							double slope = hQH[k-1] + change;
							double outerSlope = !( hSH[k-1] > -1.0 ) && slope < shoulderSlope ? slope : shoulderSlope;
							if( leftDistance > leftWidth - leftShoulder )
							{
								elevation = elevation + slope * ( leftWidth - halfMedian - leftShoulder ) + outerSlope * ( leftDistance - ( leftWidth - leftShoulder ) );
							}
							else
							{
								elevation += ( leftDistance - halfMedian ) * slope;
							}
						}
						else
						{
							double change = ( hRH[k] - hRH[k-1] ) * Math.pow( station - hPH[k-1], 2.0 )
									/ Math.pow( hPH[k] - hPH[k-1], 3.0 )
									* ( 3.0 * ( hPH[k] - hPH[k-1] ) - 2.0 * ( station - hPH[k-1] ) );
							double slope = hRH[k-1] + change;
							double outerSlope = !( hSH[k-1] < 1.0 ) && slope < shoulderSlope ? slope : shoulderSlope;
							if( rightDistance > rightWidth - rightShoulder )
							{
								elevation = elevation + slope * ( rightWidth - halfMedian - rightShoulder ) + outerSlope * ( rightDistance - ( rightWidth - rightShoulder ) );
							}
							else
							{
								elevation += ( rightDistance - halfMedian ) * slope;
							}
						}
					}
				}
			}
		}
		return elevation;
	}

	// 取某里程处左（或右）幅路基宽度
	double halfWidth( double station, boolean left )
	{
		// Returns 0 when the station lies outside every width range, including exactly at the last
		// station hADC[vertical].
		double width = 0.0;
		for( int i = 1; i <= vertical; i++ )
		{
			if( station >= hADC[i-1] && station < hADC[i] )
			{
				// Interpolated width rounded to the millimetre with floor(x + 0.0005). Example:
				// 11.23456 → floor(11235.06) / 1000 = 11.235.
				width = left ? Math.floor( ( ( hUC[i-1] - hTC[i-1] ) / ( hADC[i] - hADC[i-1] ) * ( station - hADC[i-1] ) + hTC[i-1]
						+ 0.0005 ) * 1000.0 ) / 1000.0
						: Math.floor( ( ( hWC[i-1] - hVC[i-1] ) / ( hADC[i] - hADC[i-1] ) * ( station - hADC[i-1] ) + hVC[i-1]
						+ 0.0005 ) * 1000.0 ) / 1000.0;
			}
		}
		return width;
	}

	// 将目标点投影到路线上，迭代求其里程和偏距
	final void projectToAlignment()
	{
		// Vector from the current trial point on the line to the target.
		double dx = targetX - pointX;
		double dy = targetY - pointY;
		double length = Math.sqrt( dx * dx + dy * dy );
		// With the target on the trial point the offset is 0 and the trial station is accepted as
		// is.
		if( dx == 0.0 && dy == 0.0 )
		{
			trialStation = Math.floor( ( trialStation + 0.0005 ) * 1000.0 ) / 1000.0;
			double roundedLength = Math.floor( ( 0.0005 + length ) * 1000.0 ) / 1000.0;
			projectedStation = trialStation;
			projectedOffset = roundedLength;
		}
		else
		{
			// Direction angle from the x axis, measured the same way computePoint uses cos for x
			// and sin for y. The atan result gets 180° added when dx < 0. Example: dx = −1, dy = 1
			// gives −45 + 180 = 135°.
			double bearing;
			if( dx == 0.0 )
			{
				bearing = 90.0 * dy / Math.abs( dy );
			}
			else
			{
				double quadrant = 90.0 * ( 1.0 - dx / Math.abs( dx ) );
				bearing = Math.atan( dy / dx ) * 180.0 / Math.PI + quadrant;
			}
			if( bearing < 0.0 )
			{
				bearing += 360.0;
			}
			// length·cos is the along-line distance used to advance the trial station; length·sin
			// is the signed offset from the line.
			double cos = Math.cos( ( bearing - baseAzimuth ) * Math.PI / 180.0 );
			double previous = trialStation;
			// The station is only advanced while it stays before the last segment point,
			// hDC[points]; past it, it stops 1 mm short of that point.
			if( trialStation + length * cos < hDC[points] )
			{
				trialStation = cos * length + trialStation;
			}
			else
			{
				trialStation = hDC[points] - 0.001;
			}
			double lateral = Math.sin( ( bearing - baseAzimuth ) * Math.PI / 180.0 ) * length;
			// Iteration stops once the along-line residual is under 2 mm or the lateral part is
			// under 0.1 mm, or when the station, clamped to the start, cannot move because the
			// target lies past either end. Otherwise the station is clamped into range and
			// recomputed.
			if( !( Math.abs( Math.cos( ( bearing - baseAzimuth ) * Math.PI / 180.0 ) * lateral ) < 0.002 ) && !( Math.abs( lateral ) < 0.0001 )
					&& Math.max( trialStation, hDC[0] ) != previous )
			{
				if( trialStation < hDC[0] )
				{
					trialStation = hDC[0];
				}
				if( trialStation >= hDC[points] )
				{
					trialStation -= ( hDC[0] + hDC[1] ) / 2.0;
				}
				// With projecting set, computePoint calls back into this method. The iteration
				// therefore runs as mutual recursion, adding stack frames on each pass until a
				// stop test holds.
				computePoint( trialStation, 0.0, 0.0 );
			}
			else
			{
				// The converged station and offset are rounded to the millimetre.
				trialStation = Math.floor( ( trialStation + 0.0005 ) * 1000.0 ) / 1000.0;
				double roundedLateral = Math.floor( ( 0.0005 + lateral ) * 1000.0 ) / 1000.0;
				projectedStation = trialStation;
				projectedOffset = roundedLateral;
			}
		}
	}

	// 桩点计算：按里程用辛普森积分求中桩坐标，再按偏角、偏距推算边桩
	final void computePoint( double station, double angle, double offset )
	{
		// The step count sets Simpson's rule to 2·steps intervals over the distance from the
		// segment start.
		int steps = survey.getStepCount();
		for( int i = 1; i <= points; i++ )
		{
			if( station >= hDC[i-1] && station < hDC[i] )
			{
				double startCurvature;
				// A radius of 0 stands for a straight line and gives curvature 0. Curvature then
				// varies linearly from start to end of the segment, as on a spiral.
				if( hPC[i-1] != 0.0 )
				{
					startCurvature = 1.0 / hPC[i-1];
				}
				else
				{
					startCurvature = hPC[i-1];
				}
				double endCurvature = hQC[i-1] != 0.0 ? 1.0 / hQC[i-1] : hQC[i-1];
				double k = steps;
				double length = station - hDC[i-1];
				double curvatureChange = ( endCurvature - startCurvature ) / ( hDC[i] - hDC[i-1] ) * length;
				// Azimuth change = (k0 + Δk/2)·L radians, converted to degrees. Example: a
				// straight into R 500 over a 100 m spiral, at L = 100, gives 0.002·100·90/π ≈
				// 5.7296°.
				tangentAzimuth = SurveyActivity.toDecimalDegrees( hOC[i-1] ) + ( 2.0 * startCurvature + curvatureChange ) * length * 90.0 / Math.PI;
				pointX = 0.0;
				pointY = 0.0;
				double sumX = 0.0;
				double sumY = 0.0;
				// 奇数节点之和
				for( ; k > 0.0; k -= 1.0 )
				{
					pointX = pointX + Math.cos( ( SurveyActivity.toDecimalDegrees( hOC[i-1] ) + ( ( 2.0 * k - 1.0 ) * curvatureChange / ( steps * 2 ) + 2.0 * startCurvature )
							* ( length / 2.0 ) * ( 2.0 * k - 1.0 ) / ( steps * 2 ) * 180.0 / Math.PI ) * Math.PI
							/ 180.0 );
					pointY = pointY + Math.sin( ( SurveyActivity.toDecimalDegrees( hOC[i-1] ) + ( ( 2.0 * k - 1.0 ) * curvatureChange / ( steps * 2 ) + 2.0 * startCurvature )
							* ( length / 2.0 ) * ( 2.0 * k - 1.0 ) / ( steps * 2 ) * 180.0 / Math.PI ) * Math.PI
							/ 180.0 );
				}
				// 偶数节点之和
				for( double n = steps - 1; n > 0.0; n -= 1.0 )
				{
					sumX += Math.cos( ( SurveyActivity.toDecimalDegrees( hOC[i-1] )
							+ ( curvatureChange * n / steps + 2.0 * startCurvature ) * ( length / 2.0 ) * ( n / steps ) * 180.0 / Math.PI )
							* Math.PI / 180.0 );
					sumY += Math.sin( ( SurveyActivity.toDecimalDegrees( hOC[i-1] )
							+ ( curvatureChange * n / steps + 2.0 * startCurvature ) * ( length / 2.0 ) * ( n / steps ) * 180.0 / Math.PI )
							* Math.PI / 180.0 );
				}
				// Simpson's rule: (ends + 4·odd + 2·even)·h/3 with h = L/(2·steps), which gives
				// the factor L/(6·steps). The result is added to the segment start coordinates.
				pointX = hMC[i-1] + ( sumX * 2.0
						+ ( Math.cos( SurveyActivity.toDecimalDegrees( hOC[i-1] ) * Math.PI / 180.0 ) + 4.0 * pointX )
						+ Math.cos( tangentAzimuth * Math.PI / 180.0 ) ) * ( length / ( steps * 6 ) );
				pointY = hNC[i-1] + ( sumY * 2.0
						+ ( Math.sin( SurveyActivity.toDecimalDegrees( hOC[i-1] ) * Math.PI / 180.0 ) + 4.0 * pointY )
						+ Math.sin( tangentAzimuth * Math.PI / 180.0 ) ) * ( length / ( steps * 6 ) );
				// The pile is set off from the centre point at the tangent azimuth plus the skew
				// angle. If the station lies in no segment, pointX and pointY keep their previous
				// values.
				pointX += Math.cos( ( tangentAzimuth + angle ) * Math.PI / 180.0 ) * offset;
				pointY += Math.sin( ( tangentAzimuth + angle ) * Math.PI / 180.0 ) * offset;
				pointX = Math.floor( ( pointX + 0.0005 ) * 1000.0 ) / 1000.0;
				pointY = Math.floor( ( pointY + 0.0005 ) * 1000.0 ) / 1000.0;
				Log.v( "aa", "" + pointY );
			}
		}
		// locateTarget compares this distance across segment midpoints to pick the nearest
		// segment.
		targetDistance = Math.sqrt( ( pointX - targetX ) * ( pointX - targetX ) + ( pointY - targetY ) * ( pointY - targetY ) );
		if( projecting )
		{
			// During projection the new tangent becomes the base azimuth for the next step.
			baseAzimuth = tangentAzimuth;
			segmentIndex++;
			projectToAlignment();
		}
	}

	// 计算放样点坐标及测站到放样点的方位角、距离
	void calculatePosition()
	{
		// A negative station selects the alternative chain-break correction below; its magnitude
		// is the station.
		double input = SurveyActivity.parseEditDouble( star );
		double station = Math.abs( input );
		double stationX = survey.getStationX();
		double stationY = survey.getStationY();
		double skew = SurveyActivity.parseEditDouble( xjjd );
		// side is −1 for left, +1 for right or skew and 0 for the centre. It gives lateralOffset
		// its sign.
		int side;
		if( skew != 0.0 )
		{
			pileType = "斜交";
			sidePile = true;
			side = 1;
		}
		else if( pileType.equals( "中桩" ) )
		{
			skew = 0.0;
			sidePile = false;
			side = 0;
		}
		else if( !pileType.equals( "左边桩" ) && !pileType.equals( "左最宽" ) )
		{
			if( !pileType.equals( "右边桩" ) && !pileType.equals( "右最宽" ) )
			{
				skew = 0.0;
				side = 0;
			}
			else
			{
				skew = 90.0;
				sidePile = true;
				side = 1;
			}
		}
		else
		{
			skew = 270.0;
			sidePile = true;
			side = -1;
		}
		double angle = SurveyActivity.toDecimalDegrees( skew );
		// 断链改正
		if( survey.hasChainBreaks() )
		{
			// The loop runs up to the break count inclusive. A station strictly between the before
			// and after values only shows a warning, and the calculation continues. Example:
			// before 1000, after 1050, length 50, station 1200 gives 1150.
			for( int k = 0; k <= survey.getBreakCount(); k++ )
			{
				if( station > hLC[k] && station < hROC[k] )
				{
					new AlertDialog.Builder( this ).setTitle( "注意" )
							.setMessage( "桩号不存在，请检查断链数据！" )
							.show();
				}
				else if( station >= hROC[k] && hLO[k] > 0.0 || station > hLC[k] && hLO[k] < 0.0 )
				{
					station -= hLO[k];
				}
			}
			// For negative input the station is recomputed from the input, subtracting hLO[k] for
			// every break whose station hCB[k] it has reached. The result of the first loop is
			// discarded.
			if( input < 0.0 )
			{
				station = Math.abs( input );
				for( int k = 0; k <= baricade; k++ )
				{
					if( Math.abs( input ) >= hCB[k] )
					{
						station -= hLO[k];
					}
				}
			}
		}
		correctedStation = station;
		double width;
		// The two widest-pile types take the interpolated half width at the corrected station
		// instead of the typed distance.
		if( pileType.equals( "左最宽" ) )
		{
			width = halfWidth( station, true );
		}
		else if( pileType.equals( "右最宽" ) )
		{
			width = halfWidth( station, false );
		}
		else
		{
			width = SurveyActivity.parseEditDouble( jzjl );
		}
		lateralOffset = side * width;
		// Keeps computePoint from starting a projection during this direct computation.
		projecting = false;
		computePoint( station, angle, width );
		// The bearing is read with minutes and seconds packed into the fraction: 123.4507 splits
		// into 123°, 45' and 07". Rounding to four decimals plus 1e-10 keeps floor from dropping a
		// digit through floating-point error.
		double azimuth = Math.floor( ( survey.computeBearing( pointX - stationX, pointY - stationY ) + 5e-05 ) * 10000.0 ) / 10000.0 + 1e-10;
		double degrees = Math.floor( azimuth );
		double minutes = Math.floor( ( azimuth - degrees ) * 100.0 );
		double seconds = Math.floor( azimuth * 10000.0 - 10000.0 * degrees - 100.0 * minutes );
		// Carries a rounded 60 seconds into the minutes, 60 minutes into the degrees, and wraps
		// 360°.
		if( seconds == 60.0 )
		{
			minutes += 1.0;
			seconds = 0.0;
		}
		if( minutes == 60.0 )
		{
			degrees += 1.0;
			minutes = 0.0;
		}
		if( degrees >= 360.0 )
		{
			degrees -= 360.0;
		}
		// Later setText calls overwrite earlier ones, so when both values are under 10 the last
		// call pads both with zero, as in 5°03'07".
		if( !( seconds < 10.0 ) && !( minutes < 10.0 ) )
		{
			fyfwj.setText( (long) degrees + "度" + (long) minutes + "分" + (long) seconds + "秒" );
		}
		else
		{
			if( seconds < 10.0 )
			{
				fyfwj.setText( (long) degrees + "度" + (long) minutes + "分0" + (long) seconds + "秒" );
			}
			if( minutes < 10.0 )
			{
				fyfwj.setText( (long) degrees + "度0" + (long) minutes + "分" + (long) seconds + "秒" );
			}
			if( seconds < 10.0 && minutes < 10.0 )
			{
				fyfwj.setText( (long) degrees + "度0" + (long) minutes + "分0" + (long) seconds + "秒" );
			}
		}
		// Distance from the instrument station to the pile, rounded to the millimetre.
		fyjl.setText( Double.toString( Math.floor( ( SurveyActivity.hypotenuse( pointX - stationX, pointY - stationY ) + 0.0005 ) * 1000.0 ) / 1000.0 ) );
		fyx.setText( Double.toString( pointX ) );
		fyy.setText( Double.toString( pointY ) );
		// The tangent azimuth is shown in the same packed format and rounding steps.
		double curveAzimuth = SurveyActivity.roundDegrees( tangentAzimuth ) + 1e-10;
		double curveDegrees = Math.floor( curveAzimuth );
		double curveMinutes = Math.floor( ( curveAzimuth - curveDegrees ) * 100.0 );
		double curveSeconds = Math.floor( curveAzimuth * 10000.0 - 10000.0 * curveDegrees - 100.0 * curveMinutes );
		if( curveSeconds == 60.0 )
		{
			curveMinutes += 1.0;
			curveSeconds = 0.0;
		}
		if( curveMinutes == 60.0 )
		{
			curveDegrees += 1.0;
			curveMinutes = 0.0;
		}
		if( curveDegrees >= 360.0 )
		{
			curveDegrees -= 360.0;
		}
		if( !( curveSeconds < 10.0 ) && !( curveMinutes < 10.0 ) )
		{
			qxfwj.setText( (long) curveDegrees + "度" + (long) curveMinutes + "分" + (long) curveSeconds + "秒" );
		}
		else
		{
			if( curveSeconds < 10.0 )
			{
				qxfwj.setText( (long) curveDegrees + "度" + (long) curveMinutes + "分0" + (long) curveSeconds + "秒" );
			}
			if( curveMinutes < 10.0 )
			{
				qxfwj.setText( (long) curveDegrees + "度0" + (long) curveMinutes + "分" + (long) curveSeconds + "秒" );
			}
			if( curveSeconds < 10.0 && curveMinutes < 10.0 )
			{
				qxfwj.setText( (long) curveDegrees + "度0" + (long) curveMinutes + "分0" + (long) curveSeconds + "秒" );
			}
		}
	}

	// 找出目标点(targetX, targetY)所在的平曲线分段，迭代求其投影里程和偏距
	final void locateTarget()
	{
		// Cleared during the scan so that the computePoint calls at segment midpoints do not start
		// a projection.
		projecting = false;
		segmentIndex = 0;
		// Segments whose midpoint lies 100 km or more from the target can never be chosen.
		double nearest = 100000.0;
		// 找出目标点所在的平曲线分段
		for( int i = 1; i <= points; i++ )
		{
			// hMC[i] and hNC[i] are read up to i = points, so the coordinate tables need points +
			// 1 entries.
			double dx1 = targetX - hMC[i-1];
			double dy1 = targetY - hNC[i-1];
			double dx2 = targetX - hMC[i];
			double dy2 = targetY - hNC[i];
			double bearing1;
			if( dx1 == 0.0 )
			{
				bearing1 = SurveyActivity.signOf( dy1 ) * 90;
			}
			else
			{
				double angle1 = Math.atan( dy1 / dx1 ) * 180.0 / Math.PI;
				bearing1 = ( 1 - SurveyActivity.signOf( dx1 ) ) * 90 + angle1;
			}
			double bearing2;
			if( dx2 == 0.0 )
			{
				bearing2 = SurveyActivity.signOf( dy2 ) * 90;
			}
			else
			{
				double angle2 = Math.atan( dy2 / dx2 ) * 180.0 / Math.PI;
				bearing2 = angle2 + ( 1 - SurveyActivity.signOf( dx2 ) ) * 90;
			}
			// A segment is a candidate when the target is ahead of its start along the start
			// azimuth and not ahead of its end along the end azimuth. Segments shorter than 1 cm
			// are skipped. Among candidates, the one with the nearest midpoint wins.
			if( hDC[i] - hDC[i-1] > 0.01 )
			{
				if( Math.cos( ( bearing1 - SurveyActivity.toDecimalDegrees( hOC[i-1] ) ) * Math.PI / 180.0 ) >= 0.0 )
				{
					if( Math.cos( ( bearing2 - SurveyActivity.toDecimalDegrees( hOC[i] ) ) * Math.PI / 180.0 ) <= 0.0 )
					{
						computePoint( ( hDC[i] - hDC[i-1] ) / 2.0 + hDC[i-1], 0.0, 0.0 );
						if( nearest > targetDistance )
						{
							nearest = targetDistance;
							segmentIndex = i;
						}
					}
				}
			}
		}
		// Without a candidate the projection starts at the first segment.
		if( segmentIndex > 0 )
		{
			pointX = hMC[segmentIndex - 1];
			pointY = hNC[segmentIndex - 1];
			trialStation = hDC[segmentIndex - 1];
			baseAzimuth = SurveyActivity.toDecimalDegrees( hOC[segmentIndex - 1] );
		}
		else
		{
			pointX = hMC[0];
			pointY = hNC[0];
			trialStation = hDC[0];
			baseAzimuth = SurveyActivity.toDecimalDegrees( hOC[0] );
		}
		// Set just before the first step so that each computePoint call inside the iteration
		// continues it.
		projecting = true;
		projectToAlignment();
	}

	// 计算设计高程与路面厚度之差
	void calculateElevation()
	{
		if( survey.hasProfile() )
		{
			double elevation;
			// A skewed or side pile's true station differs from the input station, so its point is
			// projected back onto the line. A centre pile uses the corrected station with
			// lateralOffset, which is 0 there.
			if( sidePile )
			{
				targetX = pointX;
				targetY = pointY;
				locateTarget();
				elevation = designElevation( projectedStation, projectedOffset );
			}
			else
			{
				elevation = designElevation( correctedStation, lateralOffset );
			}
			// Design elevation minus pavement thickness, rounded to the millimetre.
			double height = Math.floor( ( elevation - SurveyActivity.parseEditDouble( lmhd ) + 0.0005 ) * 1000.0 ) / 1000.0;
			jsyc.setText( Double.toString( height ) );
			if( pileType.equals( "中桩" ) )
			{
				jzjl.setText( "" );
			}
			else
			{
				// Fills the distance field back in, which for the widest-pile types shows the
				// computed width.
				jzjl.setText( Double.toString( Math.abs( lateralOffset ) ) );
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The application object must be a SurveyActivity; all table data comes from it.
		survey=(SurveyActivity) getApplication();
		setContentView(R.layout.fy);
		// Counts and table arrays are read once here. The returned arrays replace the initial
		// arrays assigned to the fields.
		points=survey.getElemCount();//平曲线分段数
		curve=survey.getVcCount();		//竖曲线变坡点数
		baricade=survey.getBreakCount();	//断链个数
		column=survey.getSuperCount();	//超高分段数
		vertical=survey.getWidenCount();	//路基宽度分段数
		type=survey.getInterpolationMode();//超高渐变方式
		hLC=survey.getSeriesH();//断链前桩号
		hROC=survey.getSeriesI();//断链后桩号
		hLO=survey.getSeriesJ();//断链长度
		hCB=survey.getSeriesL();//断链处里程
		hDC=survey.getSeriesB();//平曲线分段起点里程
		hMC=survey.getSeriesC();//分段起点x值
		hNC=survey.getSeriesD();//分段起点y值
		hOC=survey.getSeriesE();//分段起点切线方位角
		hPC=survey.getSeriesF();//分段起点曲率半径
		hQC=survey.getSeriesG();//分段终点曲率半径
		hMH=survey.getSeriesM();//变坡点里程
		hNH=survey.getSeriesN();//变坡点高程
		hOH=survey.getSeriesO();//竖曲线半径
		hPH=survey.getSeriesP();//超高分段里程
		hQH=survey.getSeriesQ();//左幅横坡
		hRH=survey.getSeriesR();//右幅横坡
		hSH=survey.getSeriesS();//路肩横坡顺应标志
		hADC=survey.getSeriesad();//路基宽度分段里程
		hXC=survey.getSeriesX();//中分带宽度
		hTC=survey.getSeriesT();//左幅宽度（分段起点）
		hVC=survey.getSeriesV();//右幅宽度（分段起点）
		hYC=survey.getSeriesY();//左路肩宽度（分段起点）
		hAAC=survey.getSeriesaa();//右路肩宽度（分段起点）
		hUC=survey.getSeriesU();//左幅宽度（分段终点）
		hWC=survey.getSeriesW();//右幅宽度（分段终点）
		hZC=survey.getSeriesZ();//左路肩宽度（分段终点）
		hABC=survey.getSeriesab();//右路肩宽度（分段终点）
		hACC=survey.getSeriesac();//路肩横坡
		spi = ( Spinner ) findViewById( R.id.spi_fy );
		// These labels are what calculatePosition compares against pileType. pileType is set only
		// from the spinner below, except when a skew angle overwrites it.
		final String[] s=new String[5];
		s[0]="中桩";
		s[1]="左边桩";
		s[2]="右边桩";
		s[3]="左最宽";
		s[4]="右最宽";
		indexAdapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, s);
		indexAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spi.setAdapter( indexAdapter );
		begin = ( Button ) findViewById( R.id.but_calc );
		onClick= ( Button ) findViewById( R.id.But_save );
		star = ( EditText ) findViewById( R.id.eText_fylc );
		xjjd = ( EditText ) findViewById( R.id.Edit_xjjd );
		jzjl=( EditText ) findViewById( R.id.Edit_jzjl );
		lmhd=( EditText ) findViewById( R.id.Edit_lmhd );
		fyfwj= ( TextView ) findViewById( R.id.Text_fyfwj );
		fyjl=( TextView ) findViewById( R.id.Text_fyjl );
		fyx= ( TextView ) findViewById( R.id.Text_fyx );
		fyy= ( TextView ) findViewById( R.id.Text_fyy );
		qxfwj= ( TextView ) findViewById( R.id.Text_fyqxfwj );
		jsyc= ( TextView ) findViewById( R.id.Text_sjgc );
		cs = (  CheckBox ) findViewById( R.id.che_xjjd );
		tv_name = (TextView) findViewById( R.id.textView_name );
		// Saving stays disabled until a calculation finishes without a number format error.
		onClick.setEnabled(false);
		tv_name.setOnClickListener(new FyClickListener(this));
		// The focus checks only warn and never block. Bad text still makes parseEditDouble fail when the
		// calculation runs.
		star.setOnFocusChangeListener( new OnFocusChangeListener()
		{
			public void onFocusChange(
					View v, boolean hasFocus ) {
				if( !hasFocus )
				{
					try
					{
						Double.parseDouble( star.getText().toString() );
					}
					catch( Exception  e )
					{
						Toast.makeText( Fy.this , "请输入正确的数据格式", Toast.LENGTH_SHORT ).show();
					}
				}
			}

		});
		xjjd.setOnFocusChangeListener( new OnFocusChangeListener()
		{
			public void onFocusChange(
					View v , boolean hasFocus ) {
				if( !hasFocus )
				{
					try
					{
						Double.parseDouble( xjjd.getText().toString() );
					}
					catch( Exception e )
					{
						Toast.makeText( Fy.this , "请输入正确的数据格式", Toast.LENGTH_SHORT ).show();
					}
				}
			}

		});
		lmhd.setOnFocusChangeListener( new OnFocusChangeListener() {
			public void onFocusChange(
					View v , boolean hasFocus ) {
				if( !hasFocus )
				{
					try
					{
						Double.parseDouble( lmhd.getText().toString() );
					}
					catch( Exception e )
					{
						Toast.makeText( Fy.this , "请输入正确的数据格式", Toast.LENGTH_SHORT ).show();
					}
				}
			}

		});
		jzjl.setOnFocusChangeListener( new OnFocusChangeListener() {
			public void onFocusChange(
					View v , boolean hasFocus ) {
				if( !hasFocus )
				{
					try
					{
						Double.parseDouble( jzjl.getText().toString() );
					}
					catch( Exception e )
					{
						Toast.makeText( Fy.this , "请输入正确的数据格式", Toast.LENGTH_SHORT ).show();
					}
				}
			}

		});
		spi.setOnItemSelectedListener( new OnItemSelectedListener() {
			public void onItemSelected(
					AdapterView <? > ada, View v, int pos,
					long id ) {
				pileType = s[pos];
			}

			public void onNothingSelected(
					AdapterView <? > arg0 ) {
			}

		});
		// calculateElevation reads pointX, correctedStation, lateralOffset and sidePile set by
		// calculatePosition, so the order matters. Only NumberFormatException is caught, and its
		// message is shown.
		begin.setOnClickListener( new OnClickListener() {
			public void onClick( View v ) {
				try
				{
					calculatePosition();
					calculateElevation();
					onClick.setEnabled( true );
				}
				catch( NumberFormatException ee )
				{
					Toast.makeText( Fy.this, ee.getMessage(),
							Toast.LENGTH_SHORT )
							.show();

				}
			}
		} );
		onClick.setOnClickListener( new StakeoutSaveListener(this) );
		cs.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				// The skew angle field is editable only while the checkbox is checked.
				xjjd.setEnabled( cs.isChecked() );
			}
		});
	}
}
