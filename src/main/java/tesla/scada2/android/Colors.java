package tesla.scada2.android;

import android.graphics.Color;
import android.util.Log;

/**
 * Holds one color as four static components, so every instance and the static parse methods share
 * the same values.
 */
public class Colors{

	private static int alpha;
	private static int red;
	private static int green;
	private static int blue;
	
	
	public Colors(){
				
	}
	public int getAlpha(){
		return alpha;
	}
	public int getBlue(){
		return blue;		
	}
	public String getDefaultColor(String color) {
		//keeps the first eight characters of the color string
		return color.substring(0, 2) + color.substring(2, 4) + color.substring(4, 6) + color.substring(6, 8);
	}
	public int getGreen(){
		return green;		
	}
	public int getRed(){
		return red;
	}
	public void setAlpha(int alphaIn){
		alpha =alphaIn;
	}
	public void setBlue(int blueIn){
		blue =blueIn;		
	}
	//sets the color from a string in 0xrrggbbaa format, each component being two hexadecimal characters
	public static void setColors(String colors){
		try{
		red=Integer.parseInt( colors.substring(2,4) , 16);
		green=Integer.parseInt( colors.substring(4,6) , 16);
		blue=Integer.parseInt( colors.substring(6,8) , 16);
		alpha=Integer.parseInt( colors.substring(8,10) , 16);
		} catch (NumberFormatException ex){
			Log.e(Constants.Tag, ex.toString());
			red=Color.red(Color.BLACK);
			green=Color.green(Color.BLACK);
			blue=Color.blue(Color.BLACK);
			alpha=Color.alpha(Color.BLACK);
		}
	}
	//set the color using integer value (0-255)
	public static void setCommaSeparatedColors(String colors){
		//comma separated format in opacity, red, green, blue
		String[] parts=colors.split(",");

		// Order is alpha, red, green, blue, as written by toCommaSeparatedString; fewer than four
		// parts or spaces around numbers throw.
		alpha=Integer.parseInt(parts[0]);
		red=Integer.parseInt(parts[1]);
		green=Integer.parseInt(parts[2]);
		blue=Integer.parseInt(parts[3]);
	}
	public void setGreen(int greenIn){
		green = greenIn;		
	}
	public void setRed(int redIn){
		red = redIn;
	}
	public static String toColorString(){
		//comma separated format in opacity, red, green, blue
		return alpha + "," + red + "," + green + "," + blue;
	}	
	public static String toCommaSeparatedString(){
		//comma separated format in opacity, red, green, blue
		return alpha + "," + red + "," + green + "," + blue;
	}	
	//return a "0x" plus 4 color components in hexadecimal format
	public static String toHexString(int color) {
	    StringBuilder sb = new StringBuilder();
	    sb.append("0x");
	    String red = Integer.toHexString( Color.red(color));
	    // Each component is padded to two digits so the layout matches setColors, e.g.
	    // argb(128,255,0,10) gives "0xff000a80".
	    if (red.length() < 2) {
	    	sb.append("0");
	    }
	    sb.append(red);
	    String green = Integer.toHexString( Color.green(color));
	    if (green.length() < 2) {
	    	sb.append("0");
	    }
	    sb.append(green);
	    String blue = Integer.toHexString(Color.blue(color));
	    if (blue.length() < 2) {
	    	sb.append("0");
	    }
	    sb.append(blue);
	    String alpha= Integer.toHexString(Color.alpha(color));
	    if (alpha.length() < 2) {
	    	sb.append("0");
	    }
	    sb.append(alpha);
	    return sb.toString();		    
	}
	
	//convert a color string in 0xrrggbbaa format to a color value
	public static int parseColor( String color ) {
		
		if (color==null){
			return Color.BLACK;
		}

		setColors(color);
		return Color.argb(alpha, red, green, blue);
	}
	
   public static int darkColor(int color, float darkness ) {
      int red = (int)(Color.red(color) * darkness);
      // A factor above 1 brightens, clamped at 255: red 200 times 1.5 gives 255. Alpha is kept.
      if ( red> 255 ) red = 255;
      
      int green = (int)(Color.green(color) * darkness);
      if ( green> 255 ) green =255;
      
      int blue = (int)(Color.blue(color) * darkness);
      if ( blue> 255 ) blue= 255;
      
      int alpha = Color.alpha(color);
      if(alpha>255)alpha=255;
      
      return Color.argb( alpha ,red, green, blue);
   }
   
	public static int transColor(int argb,float alpha){
		int red=Color.red(argb);
		int blue=Color.blue(argb);
		int green=Color.green(argb);
		int alphaOrg=Color.alpha(argb);
		
		// Scales the existing alpha: 200 times 0.5 gives 100.
		int am=(int)(alpha*alphaOrg);
		
		return Color.argb(am, red, green, blue);
	}	
	
}
