/*
 * On click, closes the cgxz screen, reads 其他参数.txt as GB2312 and sets its second line (index 1) to
 * match the radio choice, then starts cg. finish() does not stop the rest of the method. The line
 * is rewritten only when it is 未设置 or holds the other choice, and any other text is left as it is.
 */
package com.android.Survey;

import android.content.Intent;
import android.view.View;

final class LineTypeListener implements View.OnClickListener {
	LineTypeListener(final cgxz activity)	{
	        this.activity = activity;
	}

        public final void onClick(final View view)	{
                activity.finish();
                //按行读取其他参数文件
                final String paramText[] = activity.surveyActivity.readFile("GB2312", activity.surveyActivity.getProjectName() + "/其他参数.txt").split("\n");
                if (activity.xxcgRadio.isChecked() == true) {//线性复选框选中
                        if (paramText[1].equals("未设置") || paramText[1].equals("三次抛物线")) {//若其他参数的第二行为未设置或三次抛物线
                	        //则在其他参数的第二行写入文本：线性
                        	activity.surveyActivity.replaceLine( "线性", activity.surveyActivity.getProjectName() + "/其他参数.txt", 1);//其中1表示行位置
                        }//if
                }//if
                else {//若线性复选框未选中
                	if (paramText[1].equals("未设置") || paramText[1].equals("线性")) {
                		activity.surveyActivity.replaceLine("三次抛物线", activity.surveyActivity.getProjectName() + "/其他参数.txt", 1);
                	}//if
                }//else
                final Intent widthIntent = new Intent();
		widthIntent.setClass(activity, cg.class);
		activity.startActivity(widthIntent);

	}

	final cgxz activity;

}
