/*
 * Holds a mutable width and height pair, with value equality, a hash built from the bit patterns
 * of both fields, and helpers for area, emptiness and a truncated WxH string.
 */
package geom;

public final class Size2 {
	public double width;
	public double height;
	
	public Size2(double width, double height) {
		this.width = width;
		this.height = height;
	}
	
	@Override
	public boolean equals(Object o)
	{
	    if (this == o) return true;
	    if (!(o instanceof Size2)) return false;
	    Size2 s = (Size2)o;
	    return width == s.width && height == s.height;
	}
	
	@Override
	public int hashCode() {
		long bits = Double.doubleToLongBits(height == 0 ? 0.0 : height);
	    int h = 31 + (int)(bits ^ (bits >>> 32));
	    bits = Double.doubleToLongBits(width == 0 ? 0.0 : width);
	    h = 31 * h + (int)(bits ^ (bits >>> 32));
	    return h;
	}
	
    public Size2() { this(0, 0); }
    
    public Size2(AppResConfig padActConfig) {
    	this.width = padActConfig.width;
    	this.height = padActConfig.height;
    }
    
    public Size2(double[] vals) {
        set(vals);
    }
    
    /**
     * Missing entries become zero: null gives 0x0, and {3.5} gives width 3.5 and height 0. Entries
     * past the second are ignored.
     */
    public void set(double[] vals){
        if (vals!=null) {
        	this.width = vals.length > 0 ? vals[0] : 0;
        	this.height = vals.length > 1 ? vals[1] : 0;
        } else {
        	this.width = 0;
        	this.height = 0;
        }
    }

    @Override
    public Size2 clone() {
        return new Size2(this.width, this.height); 
    }

    // ! area (== width*height)
    public double area() {
        return width*height;
    }

    // ! true if empty
    public boolean empty() {
        // Any non-positive side counts as empty, so 0x5 and -2x5 are both empty.
        return width<=0 || height<=0;
    }

    @Override
    public String toString(){
        // The casts truncate toward zero, so 2.9 by 1.1 prints as 2x1.
        return (int)width + "x" + (int)height;
    }
}
