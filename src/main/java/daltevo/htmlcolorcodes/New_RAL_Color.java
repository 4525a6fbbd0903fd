/*
 * Finds the entry in the RAL_Constant tables nearest to an ARGB color by straight-line distance
 * over red, green and blue, then exposes that entry's index and code. The constructor runs
 * setColor once, and each later setColor call repeats the full search.
 */
package daltevo.htmlcolorcodes;

import android.graphics.Color;

public class New_RAL_Color {

    private static final int DEFAULT_COLOR_INDEX = 0;
    /**
     * 512 is larger than the largest possible RGB distance, which is about 441.7 (255 times the
     * square root of 3), so any entry beats the starting value.
     */
    private static final int MAX_COLOR_DIFFERENCE = 256 * 2;
    private int index = 0;
    private int color = 0;
    private double difference = MAX_COLOR_DIFFERENCE;



    public New_RAL_Color(int color){
        setColor(color);

    }

    public int getCode(){
        return RAL_Constant.code[index];
    }

    public int getIndex(){
        return index;
    }

    public int getColor(){
        return color;
    }

    public void setColor(int color){

        // Resets the previous result so a new search never keeps an index from an earlier color.
        index = DEFAULT_COLOR_INDEX;
        this.color = color;
        difference = MAX_COLOR_DIFFERENCE;

        for(int i = 0; i < RAL_Constant.code.length; i++)
        {
            double differenceRG = Math.sqrt(Math.pow(RAL_Constant.red[i] - Color.red(color), 2.0D) + Math.pow(RAL_Constant.green[i] - Color.green(color), 2.0D) + Math.pow(RAL_Constant.blue[i] - Color.blue(color), 2.0D));
            // Strict less-than keeps the earliest index when two entries are equally close.
            if(differenceRG < difference){
                difference = differenceRG;
                index = i;
           }
        }
    }

}
