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
		boolean flag = false;
		
		if(form.mileageEdit.getText().toString().length()==0) { 
			new AlertDialog.Builder(form) 
            .setTitle("") 
            .setMessage("放样里程不能为空！") 
            .show();
			flag = true;
	    }else if(form.mileageEdit.getText().toString().length()!=0 ) {
	    	pk = form.mileageEdit.getText().toString();
        } 
		
		if (form.manualCheck.isChecked()) {
			if (form.qqxEdit.getText().toString().length()==0){
				qqx = "0";
			}else{
				qqx = form.qqxEdit.getText().toString();}
		}else {
			if(form.presetType.equals("")){
				qqx = "";
			}else if(form.presetType.equals("")){
				qqx ="";
			}else if(form.presetType.equals("")){
				qqx = "";}
		}
		
		if(form.pgEdit.getText().toString().length()==0) { 	    
           pg =	"0";               
	    }else {
        	pg = form.pgEdit.getText().toString();
        }
		
		js = form.jsText.getText().toString();
		fwj = form.azimuthText.getText().toString();
		X = form.xText.getText().toString();
		Y = form.yText.getText().toString();
		zxj = form.zxjText.getText().toString();
		
		if(form.zxlcEdit.getText().toString().length()==0) { 	    
	           zxlc =	"0";               
		    }else {
	        	zxlc = form.zxlcEdit.getText().toString();
	        }
		
		
		Time ts = new Time();ts.setToNow(); int mon = ts.month+1;
 		String tms = ts.year+""+mon+""+ts.monthDay+""+ts.hour+""+ts.minute+""+ts.second+"";	
	        
		if(!flag ){
	    	form.survey.saveRecord(""+pk+""+qqx+""+pg+""+js+""+fwj+""+X+""+Y+""+zxlc+""+zxj+""+tms,""+form.survey.getProjectPath()+"");

	        Toast.makeText(form,"", Toast.LENGTH_SHORT).show();
	        
	        form.saveButton.setEnabled(false);
        }
		
	}
}
