/*
 * Width settings for ConverterBase.write. min and max default to the int extremes, which mean no
 * padding and no truncation. leftPad chooses the side that gets padding, and rightTruncate chooses
 * which end of an over-long string is kept. equals, hashCode and toString all use the four fields.
 */
package log.pattern;

public class FormatInfo {
    public int min = -2147483648;
    public int max = 2147483647;
    public boolean leftPad = true;
    public boolean rightTruncate = true;

    @Override
    public int hashCode() {
        int result = this.min;
        result = 31 * result + this.max;
        result = 31 * result + (this.leftPad ? 1 : 0);
        result = 31 * result + (this.rightTruncate ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof FormatInfo)) {
            return false;
        } else {
            FormatInfo other = (FormatInfo)o;
            return this.min == other.min && this.max == other.max && this.leftPad == other.leftPad && this.rightTruncate == other.rightTruncate;
        }
    }

    @Override
    public String toString() {
        return "FormatInfo(" + this.min + ", " + this.max + ", " + this.leftPad + ", " + this.rightTruncate + ")";
    }
}
