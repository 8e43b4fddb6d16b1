/*
 * A dialog preference that holds a SeekBar and persists its raw progress as an int. The text shown
 * is the progress plus an offset, mMin, chosen from the preference key. The constructor reads the
 * XML attributes, then onSetInitialValue loads mValue. onCreateDialogView builds the bar and
 * onProgressChanged stores every move. onDialogClosed keeps or restores the value.
 */
package uistore.fieldsystem.sweet_tree_free;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class SeekBarPreference extends DialogPreference implements SeekBar.OnSeekBarChangeListener {
    private SeekBar mSeekBar;
    private TextView mSplashText,mValueText;
    private Context mContext;

    private String mDialogMessage, mSuffix;
    /**
     * mValue is the raw progress, 0 to mMax, without mMin added.
     */
    private int mDefault, mMax, mValue = 0;
   /**
    * mMin only shifts the displayed number and is never persisted; keys not matched below leave it
    * at 0.
    */
   public int mMin;
    
    public SeekBarPreference(Context context, AttributeSet attrs,int defStyle) {
        super(context,attrs,defStyle);
        Log.d("SeekBar","SeekBarPreference");
        mContext = context;
        
        TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.SeekBarPreference,defStyle,0);
        // キーごとに表示値の下限を決める
        if(getKey().equalsIgnoreCase("kankaku")){
        	mMin = 60;
        }
        if(getKey().equalsIgnoreCase("zoom")){
        	mMin = 100;
        }
        if(getKey().equalsIgnoreCase("outspeed")){
        	mMin = 10;
        }
        if(getKey().equalsIgnoreCase("inspeed")){
        	mMin = 4;
        }
        if(getKey().equalsIgnoreCase("distance")){
        	mMin = 100;
        }
		Log.d("loc","mMin = "+mMin);
        mDialogMessage = a.getString(R.styleable.SeekBarPreference_android_dialogMessage);
        mSuffix = a.getString(R.styleable.SeekBarPreference_android_text);
        // Missing attributes fall back to a default of 0 and a max of 100.
        mDefault = a.getInt(R.styleable.SeekBarPreference_android_defaultValue, 0);
        mMax = a.getInt(R.styleable.SeekBarPreference_android_max, 100);
        
        // The TypedArray is recycled only after every attribute has been read from it.
        a.recycle();
    }
    
    public SeekBarPreference(Context context, AttributeSet attrs) {
        this(context,attrs,android.R.attr.dialogPreferenceStyle);
    }
    
    @Override
    protected View onCreateDialogView() {
        Log.d("SeekBar","onCreateDialogView");
        LinearLayout.LayoutParams params;
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(10,6,10,6);
        
        mValueText = new TextView(mContext);
        mValueText.setGravity(Gravity.CENTER_HORIZONTAL);
        // This text uses mValue before it is reloaded from storage further down; the later
        // setProgress call fires onProgressChanged when the value differs from 0, and that
        // rewrites the text.
        String t = String.valueOf(mValue+mMin);
        mValueText.setText(mSuffix == null ? t : t.concat(mSuffix));
        params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, 
                LinearLayout.LayoutParams.WRAP_CONTENT); 
        layout.addView(mValueText, params);

        mSeekBar = new SeekBar(mContext);
        mSeekBar.setOnSeekBarChangeListener(this); 
        layout.addView(mSeekBar, params);
        
        if(shouldPersist())
            mValue = getPersistedInt(mDefault);
        
        // The max is set before the progress because SeekBar clamps progress to the current max,
        // which is 100 by default.
        mSeekBar.setMax(mMax);
        mSeekBar.setProgress(mValue);
        return layout;
    }
    
    @Override
    protected void onBindDialogView(View v) {
        Log.d("SeekBar","onBindDialogView");
        super.onBindDialogView(v);
        mSeekBar.setMax(mMax);
        mSeekBar.setProgress(mValue);
    }
    
    @Override
    protected void onSetInitialValue(boolean restore, Object defaultValue) {
        Log.d("SeekBar","onSetInitialValue");
		Log.d("SeekBar","mMin = "+mMin);
        super.onSetInitialValue(restore, defaultValue);
        // On restore the persisted int is read, falling back to mDefault; otherwise the XML
        // default is used.
        if(restore)
            mValue = shouldPersist() ? getPersistedInt(mDefault) : 0;
        else
            mValue = (Integer) defaultValue;
    }
    
    @Override
    public void onProgressChanged(SeekBar seek, int value, boolean fromTouch) {
        Log.d("SeekBar","onProgressChanged");
        // For example, progress 20 with key "outspeed" shows "30", followed by mSuffix if one is
        // set.
        String t = String.valueOf(value+mMin);
        mValueText.setText(mSuffix == null ? t : t.concat(mSuffix));
        // Every drag step is persisted at once; Cancel puts the stored value back.
        if (shouldPersist()){
        	persistInt(value);
        }
        // Listeners receive the raw progress, not the offset value.
        callChangeListener(new Integer(value));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seek) {
    }
    
    @Override
    public void onStopTrackingTouch(SeekBar seek) {
    }
    
    /**
     * A new max takes effect only when the dialog view is next created or bound.
     */
    public void setMax(int max) {
        mMax = max; }
    public int getMax() {
        return mMax; 
     }
    
    @Override
    protected void onDialogClosed(boolean positiveResult) {
        Log.d("SeekBar","onDialogClosed");

        if(positiveResult){
           
            // On OK, mValue takes the bar's final position, which onProgressChanged has already
            // persisted.
            setProgress(mSeekBar.getProgress());
           
        }
        else{
            // On cancel the bar is reset to mValue, and mValue is stored again over the dragged
            // position.
            setProgress(mValue);
            persistInt(mValue);
        }
    }
    
    public void setProgress(int progress) {
        Log.d("SeekBar","setProgress");
        mValue = progress;
        // Before the first dialog is built mSeekBar is null, so only mValue changes.
        if (mSeekBar != null)
            mSeekBar.setProgress(progress);
    }

    public int getProgress() {
        Log.d("SeekBar","getProgress");

        // Returns the raw progress; callers add mMin themselves if they need the displayed number.
        return mValue;
    }
}
