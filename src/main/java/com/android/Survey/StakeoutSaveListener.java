/*
 * Builds one record from the Fy form's fields and appends it, with a timestamp, through
 * form.survey.appendLine under the project name. It then disables onClick, so the same result is
 * not saved again until StakeoutButtonListener enables it. star is required. pg and zxlc fall back
 * to "0" when their fields are blank.
 */
package com.android.Survey;

import android.app.AlertDialog;
import android.text.format.Time;
import android.view.View;
import android.widget.Toast;

final class StakeoutSaveListener implements View.OnClickListener {
    final Fy form;
    
    StakeoutSaveListener(Fy form) {
        this.form = form;    
    }
	
	@Override
	public final void onClick(View v) {
		String pk = "";
		String qqx =  "";
		String pg = "0";
		String js = "";
		String fwj = "";		
		String X = "";
		String Y = "";
		String zxj = "";
		String zxlc = "";
		// flag becomes true only when star is empty, and only then is the append skipped.
		boolean flag = false;
		
		if(form.star.getText().toString().length()==0) { 
			new AlertDialog.Builder(form) 
            .setTitle("") 
            .setMessage("放样里程不能为空！") 
            .show();
			flag = true;
	    }else if(form.star.getText().toString().length()!=0 ) {
	    	pk = form.star.getText().toString();
        } 
		
		// When cs is checked, qqx comes from xjjd, or "0" if that field is blank. Otherwise qqx is
		// set by the pileType comparisons and stays empty if none of them match.
		if (form.cs.isChecked()) {
			if (form.xjjd.getText().toString().length()==0){
				qqx = "0";
			}else{
				qqx = form.xjjd.getText().toString();}
		}else {
			if(form.pileType.equals("")){
				qqx = "";
			}else if(form.pileType.equals("")){
				qqx ="";
			}else if(form.pileType.equals("")){
				qqx = "";}
		}
		
		if(form.jzjl.getText().toString().length()==0) { 	    
           pg =	"0";               
	    }else {
        	pg = form.jzjl.getText().toString();
        }
		
		// These values are copied as shown, with no check, so blank fields are saved as empty
		// parts of the record.
		js = form.jsyc.getText().toString();
		fwj = form.fyfwj.getText().toString();
		X = form.fyx.getText().toString();
		Y = form.fyy.getText().toString();
		zxj = form.qxfwj.getText().toString();
		
		// zxlc is read from lmhd and zxj from qxfwj. In the record, zxlc is written before zxj.
		if(form.lmhd.getText().toString().length()==0) { 	    
	           zxlc =	"0";               
		    }else {
	        	zxlc = form.lmhd.getText().toString();
	        }
		
		
		// Time.month is zero-based, hence the +1. The parts are joined without padding, as in
		// CoordinateSaveListener.
		Time ts = new Time();ts.setToNow(); int mon = ts.month+1;
 		String tms = ts.year+""+mon+""+ts.monthDay+""+ts.hour+""+ts.minute+""+ts.second+"";	
	        
		// The timestamp is built even when validation failed, but nothing is written in that case.
		if(!flag ){
	    	form.survey.appendLine(""+pk+""+qqx+""+pg+""+js+""+fwj+""+X+""+Y+""+zxlc+""+zxj+""+tms,""+form.survey.getProjectName()+"");

	        Toast.makeText(form,"", Toast.LENGTH_SHORT).show();
	        
	        form.onClick.setEnabled(false);
        }
		
	}
}
