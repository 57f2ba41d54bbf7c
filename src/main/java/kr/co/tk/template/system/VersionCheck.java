/*
 * Compares two version strings part by part as integers. stringCheck replaces the given separator
 * with "/" and splits on it. Part lists of equal length go straight to check, while the shorter
 * list is padded with "0" parts by makeSameLength, so "1.2" compares like "1.2.0". The first
 * argument stays on the first side even when its list is the one padded.
 */
package kr.co.tk.template.system;

public class VersionCheck {
    // return :: 0: 같음, 1: 첫 번째 버전이 더 높음, 2: 두 번째 버전이 더 높음
    public String stringCheck(String _compareString, String _check, String _changeString) {
        // replace treats the separator as literal text, not a regex, so "." works as given; split
        // then uses "/", which has no special regex meaning.
        String compareString = _compareString.replace(_changeString, "/");
        String check = _check.replace(_changeString, "/");

        String[] splitCompareString = compareString.split("/");
        String[] splitCheck = check.split("/");

        if(splitCompareString.length == splitCheck.length) {
            return String.valueOf(check(splitCompareString, splitCheck));
        } else {
            if(splitCompareString.length < splitCheck.length) {
                return makeSameLength(splitCompareString, splitCheck, true);
            } else {
                return makeSameLength(splitCheck, splitCompareString, false);
            }
        }
    }

    /**
     * state records which side was shorter: true keeps the padded copy as the first argument to
     * check, false swaps back so the original first version is still compared first.
     */
    public String makeSameLength(String[] splitCompareString, String[] splitCheck, boolean state) {
        String[] checkString = new String[splitCheck.length];

        for(int i=0; i<checkString.length; i++) {
            if(i < splitCompareString.length) {
                checkString[i] = splitCompareString[i];
            }else {
                checkString[i] = "0";
            }
        }
        if(state) {
            return String.valueOf(check(checkString, splitCheck));
        } else {
            return String.valueOf(check(splitCheck, checkString));
        }
    }

    /**
     * Returns at the first part that differs, e.g. parts 1,10 against 1,9 give 1 because 10 > 9 as
     * numbers; splitCheck must be at least as long as the first array.
     */
    public int check(String[] splitCompareString, String[] splitCheck) {
        for(int i=0; i<splitCompareString.length; i++) {
            if(changeInt(splitCompareString[i]) != changeInt(splitCheck[i])) {
                if(changeInt(splitCompareString[i]) < changeInt(splitCheck[i])) {
                    return 2;
                } else {
                    return 1;
                }
            }else {
                if(i == splitCompareString.length-1) {
                    return 0;
                }
            }
        }
        return 0;
    }

    /**
     * Integer.parseInt throws NumberFormatException for an empty or non-numeric part such as "1a",
     * and that exception reaches the caller of stringCheck.
     */
    public int changeInt(String s) {
        return Integer.parseInt(s);
    }
}
