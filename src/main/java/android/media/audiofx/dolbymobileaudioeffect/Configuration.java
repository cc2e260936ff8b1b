/*
 * Loads four coefficient byte arrays, named by the suffixes 24000, 32000, 44100 and 48000, along
 * with a list of presets, and does this once, when the class is first initialized. The static
 * initializer parses an XML file from the system etc directory with a SAX content handler, then
 * copies the handler's results into five static fields. If opening, reading or parsing the file
 * throws, those fields are filled instead from the built-in defaults defined further down.
 * The package-private static getters return these shared objects as they are, so every caller sees
 * the same arrays and the same preset Vector. GetDefaultPresets builds the fallback catalogue,
 * where each preset pairs a name, a description, a category and a map from endpoint to a settings
 * object built from three-integer rows.
 */
package android.media.audiofx.dolbymobileaudioeffect;

import android.util.Log;
import android.util.Xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Vector;

import org.xml.sax.SAXException;

class Configuration {
    /**
     * Log tag used only by the Log.i and Log.e calls in the static initializer below.
     */
    private static String TAG = "configuration";
    /**
     * Each of these four arrays is either the one the XML handler produced or a freshly built
     * default. The getter returns the same reference without copying, so a caller that writes into
     * the array changes it for every later caller in the process.
     */
    private static byte[] speakerCoefficients48000;
    private static byte[] speakerCoefficients44100;
    private static byte[] speakerCoefficients32000;
    private static byte[] speakerCoefficients24000;
    /**
     * Preset list taken from the XML handler or from GetDefaultPresets. GetPresets returns this
     * exact Vector, so an element added or removed by one caller is seen by all later callers.
     */
    private static Vector<DolbyMobilePreset> presets;

    static {
        // Declared outside the try so the finally block can reach it. It stays null when the
        // FileInputStream constructor throws, which is why the close below checks for null first.
        InputStream is = null;
        try {
            Log.i(TAG, "init config xml");
            // Receives the SAX callbacks during Xml.parse and collects the coefficient arrays and
            // presets that are read back from it once parsing has returned.
            DolbyXMLParseContentHandler dhXML = new DolbyXMLParseContentHandler();

            // A fixed location with no fallback search. If the file is missing, the
            // FileInputStream constructor throws FileNotFoundException, a subclass of IOException,
            // so control goes to the IOException branch and the built-in defaults are installed.
            File configuration = new File("/system/etc/", "dolby_config.xml");

            is = new FileInputStream(configuration);
            // Parses the whole stream as UTF-8 and feeds events to dhXML. The five fields are read
            // from the handler only after this call returns normally, so an exception thrown here
            // leaves them to the defaults set in the catch blocks.
            Xml.parse(is, Xml.Encoding.UTF_8, dhXML);
            Log.i(TAG, "config xmlparse over");
            // The handler's results are stored exactly as the handler returns them. This method
            // applies no length or content checks to the arrays or the preset list.
            speakerCoefficients48000 = dhXML.getSpeakerCoefficients48000();
            speakerCoefficients44100 = dhXML.getSpeakerCoefficients44100();
            speakerCoefficients32000 = dhXML.getSpeakerCoefficients32000();
            speakerCoefficients24000 = dhXML.getSpeakerCoefficients24000();
            presets = dhXML.getPresets();
        } catch (SAXException e) {
            // A malformed or truncated file gets the same built-in defaults as a missing one.
            speakerCoefficients48000 = GetDefaultSpeakerCoefficients48000();
            speakerCoefficients44100 = GetDefaultSpeakerCoefficients44100();
            speakerCoefficients32000 = GetDefaultSpeakerCoefficients32000();
            speakerCoefficients24000 = GetDefaultSpeakerCoefficients24000();
            presets = GetDefaultPresets();
            e.printStackTrace();
        } catch (IOException e) {
            // Reached when the file can't be opened or read, including a read failure partway
            // through parsing. Every field is replaced with a newly built default, so after this
            // path all five getters return non-null values.
            Log.e(TAG, "IOException");
            speakerCoefficients48000 = GetDefaultSpeakerCoefficients48000();
            speakerCoefficients44100 = GetDefaultSpeakerCoefficients44100();
            speakerCoefficients32000 = GetDefaultSpeakerCoefficients32000();
            speakerCoefficients24000 = GetDefaultSpeakerCoefficients24000();
            // GetDefaultPresets builds a new Vector on each call. The one created here becomes the
            // shared list that GetPresets hands out.
            presets = GetDefaultPresets();
            e.printStackTrace();
        } finally {
            // Runs whether parsing succeeded or threw, so the file handle is released on every
            // path through the initializer.
            if (is != null) {
                try {
                    is.close();
                }catch(IOException e){
                    // a failed close is ignored
                }
            }
        }
    }

    /**
     * These four getters return their field's reference with no copy, null check or lazy load. The
     * static initializer has always finished before any of them runs, because invoking a static
     * method first triggers class initialization.
     */
    static byte[] GetSpeakerCoefficients24000() { return speakerCoefficients24000;}
    static byte[] GetSpeakerCoefficients32000() { return speakerCoefficients32000;}
    static byte[] GetSpeakerCoefficients44100() { return speakerCoefficients44100;}
    static byte[] GetSpeakerCoefficients48000() { return speakerCoefficients48000;}

    /**
     * Returns the shared preset Vector itself, not a copy. Its order is the order the XML handler
     * produced or, on the default path, the order of the add calls in GetDefaultPresets.
     */
    static Vector<DolbyMobilePreset> GetPresets() {
        return presets;
    }

    /**
     * Builds a new, empty Vector on every call. Each caller therefore gets its own list, and
     * nothing added to it reaches another caller or the shared presets field.
     */
    static Vector<DolbyMobilePreset> GetInitialCustomPresets() {
        return new Vector<DolbyMobilePreset>();
    }

    public static void main(String[] args)
    {
    }

    /**
     * Fallback used only by the SAXException and IOException branches, since the method is
     * private. It returns a new 28-byte array on each call, so the array stored in the field is not
     * shared with anything else. Any edited literal must stay within -128 to 127, or the byte array
     * initializer won't compile without a cast.
     */
    private static byte[] GetDefaultSpeakerCoefficients24000() {
        return new byte[] {
                1, 0, 0, 0, 97, -62, -16, -2, -73, -4, -22, 116, -117, 30, 0, 0,
                97, -62, -16, -2, -73, -4, -22, 116, -117, 30, 0, 0
        };
    }

    /**
     * Also 28 bytes and allocated fresh on every call. The contents are fixed data that this class
     * stores and returns without interpreting them.
     */
    private static byte[] GetDefaultSpeakerCoefficients32000() {
        return new byte[]{
                1, 0, 32, 0, -111, -102, 86, -14, -84, -37, 59, -16, -54, 34, 0, 0,
                -111, -102, 86, -14, -84, -37, 59, -16, -54, 34, 0, 0
        };
    }

    /**
     * The longest default, at 100 bytes: six rows of 16 plus a final row of 4. It is allocated
     * fresh on every call and is subject to the same byte-range rule for literals.
     */
    private static byte[] GetDefaultSpeakerCoefficients44100() {
        return new byte[] {
                4, 0, 8, 0, 116, -63, 64, -1, -6, -3, 39, 122, 21, 15, 0, 0,
                -109, -56, 79, 4, 98, -13, 7, 62, -43, 67, 0, 0, -114, -66, 101, 0,
                26, 2, -92, 110, -35, 35, 0, 0, 125, -67, 117, -2, 61, 3, 56, 43,
                64, 103, 0, 0, 116, -63, 64, -1, -6, -3, 39, 122, 21, 15, 0, 0,
                -109, -56, 79, 4, 98, -13, 7, 62, -43, 67, 0, 0, -114, -66, 101, 0,
                26, 2, -92, 110, -35, 35, 0, 0, 125, -67, 117, -2, 61, 3, 56, 43,
                64, 103, 0, 0
        };
    }

    /**
     * 76 bytes (four rows of 16 plus 12), built on each call like the other defaults and stored
     * unmodified in speakerCoefficients48000.
     */
    private static byte[] GetDefaultSpeakerCoefficients48000() {
        return new byte[]{
                3, 0, 32, 0, 6, -61, -66, -1, -88, -5, 110, 97, 40, 62, 0, 0,
                74, -85, 34, -17, -105, 30, 100, 42, 121, 63, 0, 0, -71, -68, 56, 1,
                -125, 4, -26, 111, -84, 47, 0, 0, 6, -61, -66, -1, -88, -5, 110, 97,
                40, 62, 0, 0, 74, -85, 34, -17, -105, 30, 100, 42, 121, 63, 0, 0,
                -71, -68, 56, 1, -125, 4, -26, 111, -84, 47, 0, 0
        };
    }

    /**
     * Builds the whole fallback catalogue from scratch on every call. It holds 29 presets: 11 in
     * Category.MOVIE, added first, then 18 in Category.MUSIC. Each preset has one HEADPHONES and
     * one SPEAKERS settings entry, and each passes false as the fourth constructor argument. Names
     * are not unique, because "Default" and "speaker on" each appear once per category, so a name
     * alone does not identify one preset. The method has package access, so other code in the
     * package can call it too.
     */
    static Vector<DolbyMobilePreset> GetDefaultPresets() {
        // Vector keeps insertion order, so the sequence of add calls below is the order callers of
        // GetPresets see whenever the defaults are in use.
        Vector<DolbyMobilePreset> initialPresets = new Vector<DolbyMobilePreset>();

        // Each preset gets its own HashMap. The bare braces that follow are a plain block
        // statement that only groups the put calls and has no effect on behaviour.
        HashMap<DolbyMobileEndpoint, DolbyMobileSettings> movieSettings = new HashMap<DolbyMobileEndpoint, DolbyMobileSettings>();
        {
            // Every settings table is an int[][] of three-value rows, passed to
            // DolbyMobileSettings in the order written. The rows are not sorted: the {7, n, ...}
            // rows run 0, 1, then 4 to 10, then 2 and 3. Reordering them changes the array the
            // constructor receives. This headphone table has 24 rows and begins with the two {10,
            // ...} rows.
            movieSettings.put(DolbyMobileEndpoint.HEADPHONES, new DolbyMobileSettings(new int[][]{
                    {10, 0, 1},
                    {10, 1, 1},
                    {9, 0, 1},
                    {9, 1, 1},
                    {0, 9, 0},
                    {9, 2, 2},
                    {4, 0, 1},
                    {4, 1, 3},
                    {4, 2, 0},
                    {7, 0, 1},
                    {7, 1, 7},
                    {7, 4, -4},
                    {7, 5, 12},
                    {7, 6, 16},
                    {7, 7, 20},
                    {7, 8, 14},
                    {7, 9, 20},
                    {7, 10, 18},
                    {7, 2, 0},
                    {7, 3, 24},
                    {6, 0, 1},
                    {6, 1, 6},
                    {6, 2, 3},
                    {6, 3, 1}
            }));
            // This 25-row speaker table is written out again, value for value, for almost every
            // preset below. The exceptions are Rock, Podcast and Metal, which change only the {7,
            // 4..10} rows. Each copy is a separate array instance, so editing one preset's table
            // leaves the others alone.
            movieSettings.put(DolbyMobileEndpoint.SPEAKERS, new DolbyMobileSettings(new int[][]{
                    {9, 0, 0},
                    {10, 0, 0},
                    {1, 0, 0},
                    {2, 0, 0},
                    {12, 0, 1},
                    {12, 1, 0},
                    {12, 2, 0},
                    {7, 0, 1},
                    {7, 1, 7},
                    {7, 4, 0},
                    {7, 5, 0},
                    {7, 6, 0},
                    {7, 7, 6},
                    {7, 8, 6},
                    {7, 9, 8},
                    {7, 10, 13},
                    {7, 2, 0},
                    {7, 3, 24},
                    {6, 0, 1},
                    {6, 1, 18},
                    {6, 2, 2},
                    {6, 3, 1},
                    {4, 0, 1},
                    {4, 1, 1},
                    {4, 2, 1},
            }));
        }

        // Index 0 in the list. It shares the name "Default" with index 11, and only the Category
        // argument tells the two apart.
        initialPresets.add(new DolbyMobilePreset("Default", "movie preset 0", movieSettings, false, DolbyMobilePreset.Category.MOVIE));

        HashMap<DolbyMobileEndpoint, DolbyMobileSettings> newsSettings = new HashMap<DolbyMobileEndpoint, DolbyMobileSettings>();
        {
            // 22 rows. Unlike the Default movie table, it has no {10, ...} rows, it opens with a
            // {0, 3, ...} row, and it places {7, 2} and {7, 3} straight after {7, 1}. Its {7,
            // 4..10} values (8, 8, 12, 20, 16, -4, -4) recur unchanged in Variety Show, and its
            // three {4, ...} rows all end in 0.
            newsSettings.put(DolbyMobileEndpoint.HEADPHONES, new DolbyMobileSettings(new int[][]{
                    {0,3,0},
                    {6,0,1},
                    {6,1,6},
                    {6,2,4},
                    {6,3,0},
                    {9,0,1},
                    {9,1,0},
                    {9,2,0},
                    {7,0,1},
                    {7,1,7},
                    {7,2,0},
                    {7,3,24},
                    {7,4,8},
                    {7,5,8},
                    {7,6,12},
                    {7,7,20},
                    {7,8,16},
                    {7,9,-4},
                    {7,10,-4},
                    {4,0,0},
                    {4,1,0},
                    {4,2,0}
            }));

            // The standard speaker table again, as its own array instance.
            newsSettings.put(DolbyMobileEndpoint.SPEAKERS, new DolbyMobileSettings(new int[][]{
                    {9, 0, 0},
                    {10, 0, 0},
                    {1, 0, 0},
                    {2, 0, 0},
                    {12, 0, 1},
                    {12, 1, 0},
                    {12, 2, 0},
                    {7, 0, 1},
                    {7, 1, 7},
                    {7, 4, 0},
                    {7, 5, 0},
                    {7, 6, 0},
                    {7, 7, 6},
                    {7, 8, 6},
                    {7, 9, 8},
                    {7, 10, 13},
                    {7, 2, 0},
                    {7, 3, 24},
                    {6, 0, 1},
                    {6, 1, 18},
                    {6, 2, 2},
                    {6, 3, 1},
                    {4, 0, 1},
                    {4, 1, 1},
                    {4, 2, 1},
            }));
        }
        // Index 1, added directly after the movie Default.
        initialPresets.add(new DolbyMobilePreset("News", "A preset designed for a surround sound movie experience.", newsSettings, false, DolbyMobilePreset.Category.MOVIE));

        HashMap<DolbyMobileEndpoint, DolbyMobileSettings> sportsSettings = new HashMap<DolbyMobileEndpoint, DolbyMobileSettings>();
        {
            // Same layout as News. It differs in the {0, 3} value (4), in {9, 1} and {9, 2} (2 and
            // 1), in {7, 6..10} (4, 0, 4, -4, 8), and in {4, 0} and {4, 2}, which are both 1 here.
            // Musical repeats this table except that its {4, 2} row ends in 0.
            sportsSettings.put(DolbyMobileEndpoint.HEADPHONES, new DolbyMobileSettings(new int[][]{
                    {0,3,4},
                    {6,0,1},
                    {6,1,6},
                    {6,2,4},
                    {6,3,0},
                    {9,0,1},
                    {9,1,2},
                    {9,2,1},
                    {7,0,1},
                    {7,1,7},
                    {7,2,0},
                    {7,3,24},
                    {7,4,8},
                    {7,5,8},
                    {7,6,4},
                    {7,7,0},
                    {7,8,4},
                    {7,9,-4},
                    {7,10,8},
                    {4,0,1},
                    {4,1,0},
                    {4,2,1}
            }));

            // Standard speaker table; none of the movie presets changes its speaker rows.
            sportsSettings.put(DolbyMobileEndpoint.SPEAKERS, new DolbyMobileSettings(new int[][]{
                    {9, 0, 0},
                    {10, 0, 0},
                    {1, 0, 0},
                    {2, 0, 0},
                    {12, 0, 1},
                    {12, 1, 0},
                    {12, 2, 0},
                    {7, 0, 1},
                    {7, 1, 7},
                    {7, 4, 0},
                    {7, 5, 0},
                    {7, 6, 0},
                    {7, 7, 6},
                    {7, 8, 6},
                    {7, 9, 8},
                    {7, 10, 13},
                    {7, 2, 0},
                    {7, 3, 24},
                    {6, 0, 1},
                    {6, 1, 18},
                    {6, 2, 2},
                    {6, 3, 1},
                    {4, 0, 1},
                    {4, 1, 1},
                    {4, 2, 1},
            }));
        }
        // Index 2 in the list.
        initialPresets.add(new DolbyMobilePreset("Sports", "Example movie preset 1", sportsSettings, false, DolbyMobilePreset.Category.MOVIE));

        HashMap<DolbyMobileEndpoint, DolbyMobileSettings> dramaSettings = new HashMap<DolbyMobileEndpoint, DolbyMobileSettings>();
        {
            // The {4, ...} rows end 1, 0, 0, the same tail used by Comedy, Musical, Animated and
            // Variety Show. Its {7, 4..10} values are 8, 8, 12, 20, 8, -4, 20, so {7, 10} at 20 is
            // the highest value for that row in the file.
            dramaSettings.put(DolbyMobileEndpoint.HEADPHONES, new DolbyMobileSettings(new int[][]{
                    {0,3,4},
                    {6,0,1},
                    {6,1,6},
                    {6,2,4},
                    {6,3,0},
                    {9,0,1},
                    {9,1,1},
                    {9,2,1},
                    {7,0,1},
                    {7,1,7},
                    {7,2,0},
                    {7,3,24},
                    {7,4,8},
                    {7,5,8},
                    {7,6,12},
                    {7,7,20},
                    {7,8,8},
                    {7,9,-4},
                    {7,10,20},
                    {4,0,1},
                    {4,1,0},
                    {4,2,0}
            }));
            // Standard speaker table.
            dramaSettings.put(DolbyMobileEndpoint.SPEAKERS, new DolbyMobileSettings(new int[][]{
                    {9, 0, 0},
                    {10, 0, 0},
                    {1, 0, 0},
                    {2, 0, 0},
                    {12, 0, 1},
                    {12, 1, 0},
                    {12, 2, 0},
                    {7, 0, 1},
                    {7, 1, 7},
                    {7, 4, 0},
                    {7, 5, 0},
                    {7, 6, 0},
                    {7, 7, 6},
                    {7, 8, 6},
                    {7, 9, 8},
                    {7, 10, 13},
                    {7, 2, 0},
                    {7, 3, 24},
                    {6, 0, 1},
                    {6, 1, 18},
                    {6, 2, 2},
                    {6, 3, 1},
                    {4, 0, 1},
                    {4, 1, 1},
                    {4, 2, 1},
            }));
        }
        // Index 3 in the list.
        initialPresets.add(new DolbyMobilePreset("Drama", "Example movie 2", dramaSettings, false, DolbyMobilePreset.Category.MOVIE));

        HashMap<DolbyMobileEndpoint, DolbyMobileSettings> musicVideoSettings = new HashMap<DolbyMobileEndpoint, DolbyMobileSettings>();
        {
            // Its {7, 4..10} values (8, 8, 0, -8, -12, -12, 12) and its {4, ...} rows match the
            // Movie preset exactly. Only {0, 3}, {9, 1} and {9, 2} differ: 0, 0 and 2 here against
            // 4, 2 and 1 in Movie.
            musicVideoSettings.put(DolbyMobileEndpoint.HEADPHONES, new DolbyMobileSettings(new int[][]{
                    {0,3,0},
                    {6,0,1},
                    {6,1,6},
                    {6,2,4},
                    {6,3,0},
                    {9,0,1},
                    {9,1,0},
                    {9,2,2},
                    {7,0,1},
                    {7,1,7},
                    {7,2,0},
                    {7,3,24},
                    {7,4,8},
                    {7,5,8},
                    {7,6,0},
                    {7,7,-8},
                    {7,8,-12},
                    {7,9,-12},
                    {7,10,12},
                    {4,0,1},
                    {4,1,0},
                    {4,2,1}
            }));

            // Standard speaker table.
            musicVideoSettings.put(DolbyMobileEndpoint.SPEAKERS, new DolbyMobileSettings(new int[][]{
                    {9, 0, 0},
                    {10, 0, 0},
                    {1, 0, 0},
                    {2, 0, 0},
                    {12, 0, 1},
                    {12, 1, 0},
                    {12, 2, 0},
                    {7, 0, 1},
                    {7, 1, 7},
                    {7, 4, 0},
                    {7, 5, 0},
                    {7, 6, 0},
                    {7, 7, 6},
                    {7, 8, 6},
                    {7, 9, 8},
                    {7, 10, 13},
                    {7, 2, 0},
                    {7, 3, 24},
                    {6, 0, 1},
                    {6, 1, 18},
                    {6, 2, 2},
                    {6, 3, 1},
                    {4, 0, 1},
                    {4, 1, 1},
                    {4, 2, 1},
            }));
        }
        // Index 4 in the list.
        initialPresets.add(new DolbyMobilePreset("Music video", "Example movie 3", musicVideoSettings, false, DolbyMobilePreset.Category.MOVIE));

        HashMap<DolbyMobileEndpoint, DolbyMobileSettings> movieSettings1 = new HashMap<DolbyMobileEndpoint, DolbyMobileSettings>();
        {
            // Takes its {0, 3}, {9, ...} and {4, ...} rows from the Sports pattern (4; 1, 2, 1; 1,
            // 0, 1) and its {7, ...} rows from Music video.
            movieSettings1.put(DolbyMobileEndpoint.HEADPHONES, new DolbyMobileSettings(new int[][]{
                    {0,3,4},
                    {6,0,1},
                    {6,1,6},
                    {6,2,4},
                    {6,3,0},
                    {9,0,1},
                    {9,1,2},
                    {9,2,1},
                    {7,0,1},
                    {7,1,7},
                    {7,2,0},
                    {7,3,24},
                    {7,4,8},
                    {7,5,8},
                    {7,6,0},
                    {7,7,-8},
                    {7,8,-12},
                    {7,9,-12},
                    {7,10,12},
                    {4,0,1},
                    {4,1,0},
                    {4,2,1}
            }));

            // Standard speaker table.
            movieSettings1.put(DolbyMobileEndpoint.SPEAKERS, new DolbyMobileSettings(new int[][]{
                    {9, 0, 0},
                    {10, 0, 0},
                    {1, 0, 0},
                    {2, 0, 0},
                    {12, 0, 1},
                    {12, 1, 0},
                    {12, 2, 0},
                    {7, 0, 1},
                    {7, 1, 7},
                    {7, 4, 0},
                    {7, 5, 0},
                    {7, 6, 0},
                    {7, 7, 6},
                    {7, 8, 6},
                    {7, 9, 8},
                    {7, 10, 13},
                    {7, 2, 0},
                    {7, 3, 24},
                    {6, 0, 1},
                    {6, 1, 18},
                    {6, 2, 2},
                    {6, 3, 1},
                    {4, 0, 1},
                    {4, 1, 1},
                    {4, 2, 1},
            }));
        }
        // Index 5. Its map variable is movieSettings1, which keeps it distinct from movieSettings
        // for index 0 and movieSettings2 for index 10.
        initialPresets.add(new DolbyMobilePreset("Movie", "Example movie preset 4", movieSettings1, false, DolbyMobilePreset.Category.MOVIE));

        HashMap<DolbyMobileEndpoint, DolbyMobileSettings> comedySettings = new HashMap<DolbyMobileEndpoint, DolbyMobileSettings>();
        {
            // Holds the largest {7, 8} value among the movie tables, 24; the others range from -12
            // to 16. {0, 3} is 0 and {9, 1} and {9, 2} are both 1.
            comedySettings.put(DolbyMobileEndpoint.HEADPHONES, new DolbyMobileSettings(new int[][]{
                    {0,3,0},
                    {6,0,1},
                    {6,1,6},
                    {6,2,4},
                    {6,3,0},
                    {9,0,1},
                    {9,1,1},
                    {9,2,1},
                    {7,0,1},
                    {7,1,7},
                    {7,2,0},
                    {7,3,24},
                    {7,4,8},
                    {7,5,8},
                    {7,6,12},
                    {7,7,20},
                    {7,8,24},
                    {7,9,10},
                    {7,10,2},
                    {4,0,1},
                    {4,1,0},
                    {4,2,0}
            }));

            // Standard speaker table.
            comedySettings.put(DolbyMobileEndpoint.SPEAKERS, new DolbyMobileSettings(new int[][]{
                    {9, 0, 0},
                    {10, 0, 0},
                    {1, 0, 0},
                    {2, 0, 0},
                    {12, 0, 1},
                    {12, 1, 0},
                    {12, 2, 0},
                    {7, 0, 1},
                    {7, 1, 7},
                    {7, 4, 0},
                    {7, 5, 0},
                    {7, 6, 0},
                    {7, 7, 6},
                    {7, 8, 6},
                    {7, 9, 8},
                    {7, 10, 13},
                    {7, 2, 0},
                    {7, 3, 24},
                    {6, 0, 1},
                    {6, 1, 18},
                    {6, 2, 2},
                    {6, 3, 1},
                    {4, 0, 1},
                    {4, 1, 1},
                    {4, 2, 1},
            }));
        }

        // Index 6 in the list.
        initialPresets.add(new DolbyMobilePreset("Comedy", "Example movie preset 5", comedySettings, false, DolbyMobilePreset.Category.MOVIE));


        HashMap<DolbyMobileEndpoint, DolbyMobileSettings> musicalSettings = new HashMap<DolbyMobileEndpoint, DolbyMobileSettings>();
        {
            // Matches Sports row for row except the last row, {4, 2, 0}. Animated in turn matches
            // this table except at {7, 9}.
            musicalSettings.put(DolbyMobileEndpoint.HEADPHONES, new DolbyMobileSettings(new int[][]{
                    {0,3,4},
                    {6,0,1},
                    {6,1,6},
                    {6,2,4},
                    {6,3,0},
                    {9,0,1},
                    {9,1,2},
                    {9,2,1},
                    {7,0,1},
                    {7,1,7},
                    {7,2,0},
                    {7,3,24},
                    {7,4,8},
                    {7,5,8},
                    {7,6,4},
                    {7,7,0},
                    {7,8,4},
                    {7,9,-4},
                    {7,10,8},
                    {4,0,1},
                    {4,1,0},
                    {4,2,0}
            }));

            // Standard speaker table.
            musicalSettings.put(DolbyMobileEndpoint.SPEAKERS, new DolbyMobileSettings(new int[][]{
                    {9, 0, 0},
                    {10, 0, 0},
                    {1, 0, 0},
                    {2, 0, 0},
                    {12, 0, 1},
                    {12, 1, 0},
                    {12, 2, 0},
                    {7, 0, 1},
                    {7, 1, 7},
                    {7, 4, 0},
                    {7, 5, 0},
                    {7, 6, 0},
                    {7, 7, 6},
                    {7, 8, 6},
                    {7, 9, 8},
                    {7, 10, 13},
                    {7, 2, 0},
                    {7, 3, 24},
                    {6, 0, 1},
                    {6, 1, 18},
                    {6, 2, 2},
                    {6, 3, 1},
                    {4, 0, 1},
                    {4, 1, 1},
                    {4, 2, 1},
            }));
        }
        // Index 7 in the list.
        initialPresets.add(new DolbyMobilePreset("Musical", "Example movie preset 7", musicalSettings, false, DolbyMobilePreset.Category.MOVIE));

        HashMap<DolbyMobileEndpoint, DolbyMobileSettings> animatedSettings = new HashMap<DolbyMobileEndpoint, DolbyMobileSettings>();
        {
            // {7, 9, 2} is the only difference from Musical's table, which has -4 in that row.
            // Everything else, including the {4, ...} tail of 1, 0, 0, is the same.
            animatedSettings.put(DolbyMobileEndpoint.HEADPHONES, new DolbyMobileSettings(new int[][]{
                    {0,3,4},
                    {6,0,1},
                    {6,1,6},
                    {6,2,4},
                    {6,3,0},
                    {9,0,1},
                    {9,1,2},
                    {9,2,1},
                    {7,0,1},
                    {7,1,7},
                    {7,2,0},
                    {7,3,24},
                    {7,4,8},
                    {7,5,8},
                    {7,6,4},
                    {7,7,0},
                    {7,8,4},
                    {7,9,2},
                    {7,10,8},
                    {4,0,1},
                    {4,1,0},
                    {4,2,0}
            }));

            // Standard speaker table.
            animatedSettings.put(DolbyMobileEndpoint.SPEAKERS, new DolbyMobileSettings(new int[][]{
                    {9, 0, 0},
                    {10, 0, 0},
                    {1, 0, 0},
                    {2, 0, 0},
                    {12, 0, 1},
                    {12, 1, 0},
                    {12, 2, 0},
                    {7, 0, 1},
                    {7, 1, 7},
                    {7, 4, 0},
                    {7, 5, 0},
                    {7, 6, 0},
                    {7, 7, 6},
                    {7, 8, 6},
                    {7, 9, 8},
                    {7, 10, 13},
                    {7, 2, 0},
                    {7, 3, 24},
                    {6, 0, 1},
                    {6, 1, 18},
                    {6, 2, 2},
                    {6, 3, 1},
                    {4, 0, 1},
                    {4, 1, 1},
                    {4, 2, 1},
            }));
        }
        // Index 8 in the list.
        initialPresets.add(new DolbyMobilePreset("Animated", "Example movie preset 8", animatedSettings, false, DolbyMobilePreset.Category.MOVIE));

        HashMap<DolbyMobileEndpoint, DolbyMobileSettings> varietyShowSettings = new HashMap<DolbyMobileEndpoint, DolbyMobileSettings>();
        {
            // Its {7, ...} rows equal those of News. It differs from News in {9, 1} and {9, 2} (1
            // and 1 here, 0 and 0 there) and in {4, 0} (1 here, 0 there).
            varietyShowSettings.put(DolbyMobileEndpoint.HEADPHONES, new DolbyMobileSettings(new int[][]{
                    {0,3,0},
                    {6,0,1},
                    {6,1,6},
                    {6,2,4},
                    {6,3,0},
                    {9,0,1},
                    {9,1,1},
                    {9,2,1},
                    {7,0,1},
                    {7,1,7},
                    {7,2,0},
                    {7,3,24},
                    {7,4,8},
                    {7,5,8},
                    {7,6,12},
                    {7,7,20},
                    {7,8,16},
                    {7,9,-4},
                    {7,10,-4},
                    {4,0,1},
                    {4,1,0},
                    {4,2,0}
            }));

            // Standard speaker table.
            varietyShowSettings.put(DolbyMobileEndpoint.SPEAKERS, new DolbyMobileSettings(new int[][]{
                    {9, 0, 0},
                    {10, 0, 0},
                    {1, 0, 0},
                    {2, 0, 0},
                    {12, 0, 1},
                    {12, 1, 0},
                    {12, 2, 0},
                    {7, 0, 1},
                    {7, 1, 7},
                    {7, 4, 0},
                    {7, 5, 0},
                    {7, 6, 0},
                    {7, 7, 6},
                    {7, 8, 6},
                    {7, 9, 8},
                    {7, 10, 13},
                    {7, 2, 0},
                    {7, 3, 24},
                    {6, 0, 1},
                    {6, 1, 18},
                    {6, 2, 2},
                    {6, 3, 1},
                    {4, 0, 1},
                    {4, 1, 1},
                    {4, 2, 1},
            }));
        }
        // Index 9, the last movie preset before the second "speaker on".
        initialPresets.add(new DolbyMobilePreset("Variety Show", "Example movie preset 9", varietyShowSettings, false, DolbyMobilePreset.Category.MOVIE));

        HashMap<DolbyMobileEndpoint, DolbyMobileSettings> movieSettings2 = new HashMap<DolbyMobileEndpoint, DolbyMobileSettings>();
        {
            // A row-for-row copy of the Default movie headphone table: 24 rows with the {10, ...}
            // rows first and {9, 1} ahead of {0, 9, 0}. It is still a separate array, so changing
            // one does not change the other.
            movieSettings2.put(DolbyMobileEndpoint.HEADPHONES, new DolbyMobileSettings(new int[][]{
                    {10, 0, 1},
                    {10, 1, 1},
                    {9, 0, 1},
                    {9, 1, 1},
                    {0, 9, 0},
                    {9, 2, 2},
                    {4, 0, 1},
                    {4, 1, 3},
                    {4, 2, 0},
                    {7, 0, 1},
                    {7, 1, 7},
                    {7, 4, -4},
                    {7, 5, 12},
                    {7, 6, 16},
                    {7, 7, 20},
                    {7, 8, 14},
                    {7, 9, 20},
                    {7, 10, 18},
                    {7, 2, 0},
                    {7, 3, 24},
                    {6, 0, 1},
                    {6, 1, 6},
                    {6, 2, 3},
                    {6, 3, 1}
            }));

            // Standard speaker table.
            movieSettings2.put(DolbyMobileEndpoint.SPEAKERS, new DolbyMobileSettings(new int[][]{
                    {9, 0, 0},
                    {10, 0, 0},
                    {1, 0, 0},
                    {2, 0, 0},
                    {12, 0, 1},
                    {12, 1, 0},
                    {12, 2, 0},
                    {7, 0, 1},
                    {7, 1, 7},
                    {7, 4, 0},
                    {7, 5, 0},
                    {7, 6, 0},
                    {7, 7, 6},
                    {7, 8, 6},
                    {7, 9, 8},
                    {7, 10, 13},
                    {7, 2, 0},
                    {7, 3, 24},
                    {6, 0, 1},
                    {6, 1, 18},
                    {6, 2, 2},
                    {6, 3, 1},
                    {4, 0, 1},
                    {4, 1, 1},
                    {4, 2, 1},
            }));
        }
        // Index 10, the final MOVIE entry. Its name is repeated by the last MUSIC preset.
        initialPresets.add(new DolbyMobilePreset("speaker on", "Example movie preset 10", movieSettings2, false, DolbyMobilePreset.Category.MOVIE));

        HashMap<DolbyMobileEndpoint, DolbyMobileSettings> defaultMusicSettings = new HashMap<DolbyMobileEndpoint, DolbyMobileSettings>();
        {
            // 21 rows. It starts like the Default movie table, with the {10, ...} and {9, ...}
            // rows and {0, 9, 0}, but it has no {4, ...} rows, and its {6, 2} value is 4 rather
            // than 3. Its {7, 4..10} values are -8, -4, -4, 2, 0, 4, 4.
            defaultMusicSettings.put(DolbyMobileEndpoint.HEADPHONES, new DolbyMobileSettings(new int[][]{
                    {10, 0, 1},
                    {10, 1, 1},
                    {9, 0, 1},
                    {9, 1, 1},
                    {0, 9, 0},
                    {9, 2, 2},
                    {7, 0, 1},
                    {7, 1, 7},
                    {7, 4, -8},
                    {7, 5, -4},
                    {7, 6, -4},
                    {7, 7, 2},
                    {7, 8, 0},
                    {7, 9, 4},
                    {7, 10, 4},
                    {7, 2, 0},
                    {7, 3, 24},
                    {6, 0, 1},
                    {6, 1, 6},
                    {6, 2, 4},
                    {6, 3, 1}
            }));

            // Standard speaker table.
            defaultMusicSettings.put(DolbyMobileEndpoint.SPEAKERS, new DolbyMobileSettings(new int[][]{
                    {9, 0, 0},
                    {10, 0, 0},
                    {1, 0, 0},
                    {2, 0, 0},
                    {12, 0, 1},
                    {12, 1, 0},
                    {12, 2, 0},
                    {7, 0, 1},
                    {7, 1, 7},
                    {7, 4, 0},
                    {7, 5, 0},
                    {7, 6, 0},
                    {7, 7, 6},
                    {7, 8, 6},
                    {7, 9, 8},
                    {7, 10, 13},
                    {7, 2, 0},
                    {7, 3, 24},
                    {6, 0, 1},
                    {6, 1, 18},
                    {6, 2, 2},
                    {6, 3, 1},
                    {4, 0, 1},
                    {4, 1, 1},
                    {4, 2, 1},
            }));
        }
        // Index 11 and the first MUSIC preset. It shares the name "Default" with index 0.
        initialPresets.add(new DolbyMobilePreset("Default", "Example music preset with NB disabled.", defaultMusicSettings, false, DolbyMobilePreset.Category.MUSIC));

        HashMap<DolbyMobileEndpoint, DolbyMobileSettings> rockSettings = new HashMap<DolbyMobileEndpoint, DolbyMobileSettings>();
        {
            // 19 rows, in the layout every genre table from here through Flat uses: the {6, ...}
            // rows first, {0, 9, 0} between {9, 0} and {9, 1}, then the {7, ...} rows, with no
            // {10, ...} rows. Only Classical adds {4, ...} rows.
            rockSettings.put(DolbyMobileEndpoint.HEADPHONES, new DolbyMobileSettings(new int[][]{
                    {6,0,1},
                    {6,1,6},
                    {6,2,4},
                    {6,3,0},
                    {9,0,1},
                    {0,9,0},
                    {9,1,1},
                    {9,2,1},
                    {7,0,1},
                    {7,1,7},
                    {7,4,4},
                    {7,5,-4},
                    {7,6,-12},
                    {7,7,-20},
                    {7,8,-12},
                    {7,9,-4},
                    {7,10,4},
                    {7,2,0},
                    {7,3,24}
            }));

            // Differs from the standard speaker table only in {7, 4..10}, where each value is the
            // standard one minus 12. For example, {7, 10} is 13 - 12 = 1, {7, 7} is 6 - 12 = -6
            // and {7, 4} is 0 - 12 = -12.
            rockSettings.put(DolbyMobileEndpoint.SPEAKERS, new DolbyMobileSettings(new int[][]{
                    {9, 0, 0},
                    {10, 0, 0},
                    {1, 0, 0},
                    {2, 0, 0},
                    {12, 0, 1},
                    {12, 1, 0},
                    {12, 2, 0},
                    {7, 0, 1},
                    {7, 1, 7},
                    {7, 4, -12},
                    {7, 5, -12},
                    {7, 6, -12},
                    {7, 7, -6},
                    {7, 8, -6},
                    {7, 9, -4},
                    {7, 10, 1},
                    {7, 2, 0},
                    {7, 3, 24},
                    {6, 0, 1},
                    {6, 1, 18},
                    {6, 2, 2},
                    {6, 3, 1},
                    {4, 0, 1},
                    {4, 1, 1},
                    {4, 2, 1},
            }));
        }
        // Index 12 in the list.
        initialPresets.add(new DolbyMobilePreset("Rock", "A preset designed for an immersive music listening experience.", rockSettings, false, DolbyMobilePreset.Category.MUSIC));

        HashMap<DolbyMobileEndpoint, DolbyMobileSettings> jazzSettings = new HashMap<DolbyMobileEndpoint, DolbyMobileSettings>();
        {
            // Same frame as Rock, including {9, 1} and {9, 2} both at 1. Only {7, 4..10} differs:
            // 0, 0, 0, -8, -8, -16, -4 here against Rock's 4, -4, -12, -20, -12, -4, 4.
            jazzSettings.put(DolbyMobileEndpoint.HEADPHONES, new DolbyMobileSettings(new int[][]{
                    {6,0,1},
                    {6,1,6},
                    {6,2,4},
                    {6,3,0},
                    {9,0,1},
                    {0,9,0},
                    {9,1,1},
                    {9,2,1},
                    {7,0,1},
                    {7,1,7},
                    {7,4,0},
                    {7,5,0},
                    {7,6,0},
                    {7,7,-8},
                    {7,8,-8},
                    {7,9,-16},
                    {7,10,-4},
                    {7,2,0},
                    {7,3,24}
            }));

            // Standard speaker table.
            jazzSettings.put(DolbyMobileEndpoint.SPEAKERS, new DolbyMobileSettings(new int[][]{
                    {9, 0, 0},
                    {10, 0, 0},
                    {1, 0, 0},
                    {2, 0, 0},
                    {12, 0, 1},
                    {12, 1, 0},
                    {12, 2, 0},
                    {7, 0, 1},
                    {7, 1, 7},
                    {7, 4, 0},
                    {7, 5, 0},
                    {7, 6, 0},
                    {7, 7, 6},
                    {7, 8, 6},
                    {7, 9, 8},
                    {7, 10, 13},
                    {7, 2, 0},
                    {7, 3, 24},
                    {6, 0, 1},
                    {6, 1, 18},
                    {6, 2, 2},
                    {6, 3, 1},
                    {4, 0, 1},
                    {4, 1, 1},
                    {4, 2, 1},
            }));
        }
        // Index 13 in the list.
        initialPresets.add(new DolbyMobilePreset("Jazz", "A preset designed for an immersive music listening experience.", jazzSettings, false, DolbyMobilePreset.Category.MUSIC));

        HashMap<DolbyMobileEndpoint, DolbyMobileSettings> popSettings = new HashMap<DolbyMobileEndpoint, DolbyMobileSettings>();
        {
            // The trailing comma after the last row is allowed in Java array initializers and adds
            // no element, so the table still has 19 rows. {9, 1} is 0 here, as in R&B and Podcast.
            popSettings.put(DolbyMobileEndpoint.HEADPHONES, new DolbyMobileSettings(new int[][]{
                    {6,0,1},
                    {6,1,6},
                    {6,2,4},
                    {6,3,0},
                    {9,0,1},
                    {0,9,0},
                    {9,1,0},
                    {9,2,1},
                    {7,0,1},
                    {7,1,7},
                    {7,4,-4},
                    {7,5,-4},
                    {7,6,4},
                    {7,7,12},
                    {7,8,8},
                    {7,9,-4},
                    {7,10,4},
                    {7,2,0},
                    {7,3,24},
            }));

            // Standard speaker table.
            popSettings.put(DolbyMobileEndpoint.SPEAKERS, new DolbyMobileSettings(new int[][]{
                    {9, 0, 0},
                    {10, 0, 0},
                    {1, 0, 0},
                    {2, 0, 0},
                    {12, 0, 1},
                    {12, 1, 0},
                    {12, 2, 0},
                    {7, 0, 1},
                    {7, 1, 7},
                    {7, 4, 0},
                    {7, 5, 0},
                    {7, 6, 0},
                    {7, 7, 6},
                    {7, 8, 6},
                    {7, 9, 8},
                    {7, 10, 13},
                    {7, 2, 0},
                    {7, 3, 24},
                    {6, 0, 1},
                    {6, 1, 18},
                    {6, 2, 2},
                    {6, 3, 1},
                    {4, 0, 1},
                    {4, 1, 1},
                    {4, 2, 1},
            }));
        }

        // Index 14 in the list.
        initialPresets.add(new DolbyMobilePreset("Pop", "A preset designed for an immersive music listening experience.", popSettings, false, DolbyMobilePreset.Category.MUSIC));


        HashMap<DolbyMobileEndpoint, DolbyMobileSettings> classicalSettings = new HashMap<DolbyMobileEndpoint, DolbyMobileSettings>();
        {
            // 22 rows and the only genre table with {4, ...} rows, all ending in 0. It is also the
            // only table in the file whose {7, 2} and {7, 3} values differ from 0 and 24, using -8
            // and 16 instead.
            classicalSettings.put(DolbyMobileEndpoint.HEADPHONES, new DolbyMobileSettings(new int[][]{
                    {6,0,1},
                    {6,1,6},
                    {6,2,4},
                    {6,3,0},
                    {9,0,1},
                    {0,9,0},
                    {9,1,2},
                    {9,2,1},
                    {7,0,1},
                    {7,1,7},
                    {7,4,0},
                    {7,5,0},
                    {7,6,0},
                    {7,7,-8},
                    {7,8,-12},
                    {7,9,-12},
                    {7,10,0},
                    {7,2,-8},
                    {7,3,16},
                    {4,0,0},
                    {4,1,0},
                    {4,2,0}
            }));

            // Standard speaker table, so the {7, 2} and {7, 3} changes above apply only to the
            // headphone entry.
            classicalSettings.put(DolbyMobileEndpoint.SPEAKERS, new DolbyMobileSettings(new int[][]{
                    {9, 0, 0},
                    {10, 0, 0},
                    {1, 0, 0},
                    {2, 0, 0},
                    {12, 0, 1},
                    {12, 1, 0},
                    {12, 2, 0},
                    {7, 0, 1},
                    {7, 1, 7},
                    {7, 4, 0},
                    {7, 5, 0},
                    {7, 6, 0},
                    {7, 7, 6},
                    {7, 8, 6},
                    {7, 9, 8},
                    {7, 10, 13},
                    {7, 2, 0},
                    {7, 3, 24},
                    {6, 0, 1},
                    {6, 1, 18},
                    {6, 2, 2},
                    {6, 3, 1},
                    {4, 0, 1},
                    {4, 1, 1},
                    {4, 2, 1},
            }));
        }
        // Index 15 in the list.
        initialPresets.add(new DolbyMobilePreset("Classical", "A preset designed for an immersive music listening experience.", classicalSettings, false, DolbyMobilePreset.Category.MUSIC));


        HashMap<DolbyMobileEndpoint, DolbyMobileSettings> rbSettings = new HashMap<DolbyMobileEndpoint, DolbyMobileSettings>();
        {
            // {9, 1} is 0. The {7, 4..10} values run 0, 0, -4, -4, 4, -8, 0, and {7, 8} at 4 is
            // the only positive value in that group.
            rbSettings.put(DolbyMobileEndpoint.HEADPHONES, new DolbyMobileSettings(new int[][]{
                    {6,0,1},
                    {6,1,6},
                    {6,2,4},
                    {6,3,0},
                    {9,0,1},
                    {0,9,0},
                    {9,1,0},
                    {9,2,1},
                    {7,0,1},
                    {7,1,7},
                    {7,4,0},
                    {7,5,0},
                    {7,6,-4},
                    {7,7,-4},
                    {7,8,4},
                    {7,9,-8},
                    {7,10,0},
                    {7,2,0},
                    {7,3,24},
            }));

            // Standard speaker table.
            rbSettings.put(DolbyMobileEndpoint.SPEAKERS, new DolbyMobileSettings(new int[][]{
                    {9, 0, 0},
                    {10, 0, 0},
                    {1, 0, 0},
                    {2, 0, 0},
                    {12, 0, 1},
                    {12, 1, 0},
                    {12, 2, 0},
                    {7, 0, 1},
                    {7, 1, 7},
                    {7, 4, 0},
                    {7, 5, 0},
                    {7, 6, 0},
                    {7, 7, 6},
                    {7, 8, 6},
                    {7, 9, 8},
                    {7, 10, 13},
                    {7, 2, 0},
                    {7, 3, 24},
                    {6, 0, 1},
                    {6, 1, 18},
                    {6, 2, 2},
                    {6, 3, 1},
                    {4, 0, 1},
                    {4, 1, 1},
                    {4, 2, 1},
            }));
        }
        // Index 16; the ampersand in the name is an ordinary Java string character.
        initialPresets.add(new DolbyMobilePreset("R&B", "A preset designed for an immersive music listening experience.", rbSettings, false, DolbyMobilePreset.Category.MUSIC));


        HashMap<DolbyMobileEndpoint, DolbyMobileSettings> hipHopSettings = new HashMap<DolbyMobileEndpoint, DolbyMobileSettings>();
        {
            // Differs from Urban Contemporary only at {7, 6}, which is 0 here and -4 there.
            hipHopSettings.put(DolbyMobileEndpoint.HEADPHONES, new DolbyMobileSettings(new int[][]{
                    {6,0,1},
                    {6,1,6},
                    {6,2,4},
                    {6,3,0},
                    {9,0,1},
                    {0,9,0},
                    {9,1,1},
                    {9,2,1},
                    {7,0,1},
                    {7,1,7},
                    {7,4,0},
                    {7,5,0},
                    {7,6,0},
                    {7,7,-8},
                    {7,8,0},
                    {7,9,-16},
                    {7,10,-8},
                    {7,2,0},
                    {7,3,24},
            }));

            // Standard speaker table.
            hipHopSettings.put(DolbyMobileEndpoint.SPEAKERS, new DolbyMobileSettings(new int[][]{
                    {9, 0, 0},
                    {10, 0, 0},
                    {1, 0, 0},
                    {2, 0, 0},
                    {12, 0, 1},
                    {12, 1, 0},
                    {12, 2, 0},
                    {7, 0, 1},
                    {7, 1, 7},
                    {7, 4, 0},
                    {7, 5, 0},
                    {7, 6, 0},
                    {7, 7, 6},
                    {7, 8, 6},
                    {7, 9, 8},
                    {7, 10, 13},
                    {7, 2, 0},
                    {7, 3, 24},
                    {6, 0, 1},
                    {6, 1, 18},
                    {6, 2, 2},
                    {6, 3, 1},
                    {4, 0, 1},
                    {4, 1, 1},
                    {4, 2, 1},
            }));
        }
        // Index 17 in the list.
        initialPresets.add(new DolbyMobilePreset("Hip Hop", "A preset designed for an immersive music listening experience.", hipHopSettings, false, DolbyMobilePreset.Category.MUSIC));

        HashMap<DolbyMobileEndpoint, DolbyMobileSettings> bluesSettings = new HashMap<DolbyMobileEndpoint, DolbyMobileSettings>();
        {
            // {9, 1} is 2, a value that among the genre tables only Classical shares. The {7,
            // 4..10} values are 0, 0, -4, -8, 0, -8, 4.
            bluesSettings.put(DolbyMobileEndpoint.HEADPHONES, new DolbyMobileSettings(new int[][]{
                    {6,0,1},
                    {6,1,6},
                    {6,2,4},
                    {6,3,0},
                    {9,0,1},
                    {0,9,0},
                    {9,1,2},
                    {9,2,1},
                    {7,0,1},
                    {7,1,7},
                    {7,4,0},
                    {7,5,0},
                    {7,6,-4},
                    {7,7,-8},
                    {7,8,0},
                    {7,9,-8},
                    {7,10,4},
                    {7,2,0},
                    {7,3,24},
            }));

            // Standard speaker table.
            bluesSettings.put(DolbyMobileEndpoint.SPEAKERS, new DolbyMobileSettings(new int[][]{
                    {9, 0, 0},
                    {10, 0, 0},
                    {1, 0, 0},
                    {2, 0, 0},
                    {12, 0, 1},
                    {12, 1, 0},
                    {12, 2, 0},
                    {7, 0, 1},
                    {7, 1, 7},
                    {7, 4, 0},
                    {7, 5, 0},
                    {7, 6, 0},
                    {7, 7, 6},
                    {7, 8, 6},
                    {7, 9, 8},
                    {7, 10, 13},
                    {7, 2, 0},
                    {7, 3, 24},
                    {6, 0, 1},
                    {6, 1, 18},
                    {6, 2, 2},
                    {6, 3, 1},
                    {4, 0, 1},
                    {4, 1, 1},
                    {4, 2, 1},
            }));
        }
        // Index 18 in the list.
        initialPresets.add(new DolbyMobilePreset("Blues", "A preset designed for an immersive music listening experience.", bluesSettings, false, DolbyMobilePreset.Category.MUSIC));

        HashMap<DolbyMobileEndpoint, DolbyMobileSettings> electronicSettings = new HashMap<DolbyMobileEndpoint, DolbyMobileSettings>();
        {
            // Differs from Latin American only at {7, 7}, which is -4 here and -8 there.
            electronicSettings.put(DolbyMobileEndpoint.HEADPHONES, new DolbyMobileSettings(new int[][]{
                    {6,0,1},
                    {6,1,6},
                    {6,2,4},
                    {6,3,0},
                    {9,0,1},
                    {0,9,0},
                    {9,1,1},
                    {9,2,1},
                    {7,0,1},
                    {7,1,7},
                    {7,4,0},
                    {7,5,0},
                    {7,6,-8},
                    {7,7,-4},
                    {7,8,-8},
                    {7,9,-16},
                    {7,10,-4},
                    {7,2,0},
                    {7,3,24},
            }));

            // Standard speaker table.
            electronicSettings.put(DolbyMobileEndpoint.SPEAKERS, new DolbyMobileSettings(new int[][]{
                    {9, 0, 0},
                    {10, 0, 0},
                    {1, 0, 0},
                    {2, 0, 0},
                    {12, 0, 1},
                    {12, 1, 0},
                    {12, 2, 0},
                    {7, 0, 1},
                    {7, 1, 7},
                    {7, 4, 0},
                    {7, 5, 0},
                    {7, 6, 0},
                    {7, 7, 6},
                    {7, 8, 6},
                    {7, 9, 8},
                    {7, 10, 13},
                    {7, 2, 0},
                    {7, 3, 24},
                    {6, 0, 1},
                    {6, 1, 18},
                    {6, 2, 2},
                    {6, 3, 1},
                    {4, 0, 1},
                    {4, 1, 1},
                    {4, 2, 1},
            }));
        }
        // Index 19 in the list.
        initialPresets.add(new DolbyMobilePreset("Electronic", "A preset designed for an immersive music listening experience.", electronicSettings, false, DolbyMobilePreset.Category.MUSIC));


        HashMap<DolbyMobileEndpoint, DolbyMobileSettings> countrySettings = new HashMap<DolbyMobileEndpoint, DolbyMobileSettings>();
        {
            // {7, 10} at -12 is the lowest value for that row anywhere in the file. The rest of
            // {7, 4..9} runs 0, 0, -4, -4, -8, -16.
            countrySettings.put(DolbyMobileEndpoint.HEADPHONES, new DolbyMobileSettings(new int[][]{
                    {6,0,1},
                    {6,1,6},
                    {6,2,4},
                    {6,3,0},
                    {9,0,1},
                    {0,9,0},
                    {9,1,1},
                    {9,2,1},
                    {7,0,1},
                    {7,1,7},
                    {7,4,0},
                    {7,5,0},
                    {7,6,-4},
                    {7,7,-4},
                    {7,8,-8},
                    {7,9,-16},
                    {7,10,-12},
                    {7,2,0},
                    {7,3,24},
            }));

            // Standard speaker table.
            countrySettings.put(DolbyMobileEndpoint.SPEAKERS, new DolbyMobileSettings(new int[][]{
                    {9, 0, 0},
                    {10, 0, 0},
                    {1, 0, 0},
                    {2, 0, 0},
                    {12, 0, 1},
                    {12, 1, 0},
                    {12, 2, 0},
                    {7, 0, 1},
                    {7, 1, 7},
                    {7, 4, 0},
                    {7, 5, 0},
                    {7, 6, 0},
                    {7, 7, 6},
                    {7, 8, 6},
                    {7, 9, 8},
                    {7, 10, 13},
                    {7, 2, 0},
                    {7, 3, 24},
                    {6, 0, 1},
                    {6, 1, 18},
                    {6, 2, 2},
                    {6, 3, 1},
                    {4, 0, 1},
                    {4, 1, 1},
                    {4, 2, 1},
            }));
        }
        // Index 20 in the list.
        initialPresets.add(new DolbyMobilePreset("Country", "A preset designed for an immersive music listening experience.", countrySettings, false, DolbyMobilePreset.Category.MUSIC));


        HashMap<DolbyMobileEndpoint, DolbyMobileSettings> urbanContemporarySettings = new HashMap<DolbyMobileEndpoint, DolbyMobileSettings>();
        {
            // Its {7, 4..10} values are 0, 0, -4, -8, 0, -16, -8. Change {7, 6} to 0 and the table
            // becomes Hip Hop's.
            urbanContemporarySettings.put(DolbyMobileEndpoint.HEADPHONES, new DolbyMobileSettings(new int[][]{
                    {6,0,1},
                    {6,1,6},
                    {6,2,4},
                    {6,3,0},
                    {9,0,1},
                    {0,9,0},
                    {9,1,1},
                    {9,2,1},
                    {7,0,1},
                    {7,1,7},
                    {7,4,0},
                    {7,5,0},
                    {7,6,-4},
                    {7,7,-8},
                    {7,8,0},
                    {7,9,-16},
                    {7,10,-8},
                    {7,2,0},
                    {7,3,24},
            }));

            // Standard speaker table.
            urbanContemporarySettings.put(DolbyMobileEndpoint.SPEAKERS, new DolbyMobileSettings(new int[][]{
                    {9, 0, 0},
                    {10, 0, 0},
                    {1, 0, 0},
                    {2, 0, 0},
                    {12, 0, 1},
                    {12, 1, 0},
                    {12, 2, 0},
                    {7, 0, 1},
                    {7, 1, 7},
                    {7, 4, 0},
                    {7, 5, 0},
                    {7, 6, 0},
                    {7, 7, 6},
                    {7, 8, 6},
                    {7, 9, 8},
                    {7, 10, 13},
                    {7, 2, 0},
                    {7, 3, 24},
                    {6, 0, 1},
                    {6, 1, 18},
                    {6, 2, 2},
                    {6, 3, 1},
                    {4, 0, 1},
                    {4, 1, 1},
                    {4, 2, 1},
            }));
        }
        // Index 21 in the list.
        initialPresets.add(new DolbyMobilePreset("Urban Contemporary", "A preset designed for an immersive music listening experience.", urbanContemporarySettings, false, DolbyMobilePreset.Category.MUSIC));

        HashMap<DolbyMobileEndpoint, DolbyMobileSettings> podcastSettings = new HashMap<DolbyMobileEndpoint, DolbyMobileSettings>();
        {
            // {9, 1} is 0. The {7, 4..10} values (0, 0, -8, -4, 0, -4, -4) stay within -8 to 0.
            podcastSettings.put(DolbyMobileEndpoint.HEADPHONES, new DolbyMobileSettings(new int[][]{
                    {6,0,1},
                    {6,1,6},
                    {6,2,4},
                    {6,3,0},
                    {9,0,1},
                    {0,9,0},
                    {9,1,0},
                    {9,2,1},
                    {7,0,1},
                    {7,1,7},
                    {7,4,0},
                    {7,5,0},
                    {7,6,-8},
                    {7,7,-4},
                    {7,8,0},
                    {7,9,-4},
                    {7,10,-4},
                    {7,2,0},
                    {7,3,24},
            }));

            // The second speaker variant, shared with Metal. Each {7, 4..10} value is the standard
            // one minus 8: 0 - 8 = -8 for the first three, 6 - 8 = -2, 8 - 8 = 0, and 13 - 8 = 5
            // for {7, 10}.
            podcastSettings.put(DolbyMobileEndpoint.SPEAKERS, new DolbyMobileSettings(new int[][]{
                    {9, 0, 0},
                    {10, 0, 0},
                    {1, 0, 0},
                    {2, 0, 0},
                    {12, 0, 1},
                    {12, 1, 0},
                    {12, 2, 0},
                    {7, 0, 1},
                    {7, 1, 7},
                    {7, 4, -8},
                    {7, 5, -8},
                    {7, 6, -8},
                    {7, 7, -2},
                    {7, 8, -2},
                    {7, 9, 0},
                    {7, 10, 5},
                    {7, 2, 0},
                    {7, 3, 24},
                    {6, 0, 1},
                    {6, 1, 18},
                    {6, 2, 2},
                    {6, 3, 1},
                    {4, 0, 1},
                    {4, 1, 1},
                    {4, 2, 1},
            }));
        }
        // Index 22 in the list.
        initialPresets.add(new DolbyMobilePreset("Podcast", "A preset designed for an immersive music listening experience.", podcastSettings, false, DolbyMobilePreset.Category.MUSIC));


        HashMap<DolbyMobileEndpoint, DolbyMobileSettings> danceSettings = new HashMap<DolbyMobileEndpoint, DolbyMobileSettings>();
        {
            // {7, 6} to {7, 8} reach -24, -28 and -16, and {7, 10} is 12. This method passes the
            // values through with no range check, so any limits would be applied wherever
            // DolbyMobileSettings uses them.
            danceSettings.put(DolbyMobileEndpoint.HEADPHONES, new DolbyMobileSettings(new int[][]{
                    {6,0,1},
                    {6,1,6},
                    {6,2,4},
                    {6,3,0},
                    {9,0,1},
                    {0,9,0},
                    {9,1,1},
                    {9,2,1},
                    {7,0,1},
                    {7,1,7},
                    {7,4,0},
                    {7,5,0},
                    {7,6,-24},
                    {7,7,-28},
                    {7,8,-16},
                    {7,9,4},
                    {7,10,12},
                    {7,2,0},
                    {7,3,24},
            }));

            // Standard speaker table.
            danceSettings.put(DolbyMobileEndpoint.SPEAKERS, new DolbyMobileSettings(new int[][]{
                    {9, 0, 0},
                    {10, 0, 0},
                    {1, 0, 0},
                    {2, 0, 0},
                    {12, 0, 1},
                    {12, 1, 0},
                    {12, 2, 0},
                    {7, 0, 1},
                    {7, 1, 7},
                    {7, 4, 0},
                    {7, 5, 0},
                    {7, 6, 0},
                    {7, 7, 6},
                    {7, 8, 6},
                    {7, 9, 8},
                    {7, 10, 13},
                    {7, 2, 0},
                    {7, 3, 24},
                    {6, 0, 1},
                    {6, 1, 18},
                    {6, 2, 2},
                    {6, 3, 1},
                    {4, 0, 1},
                    {4, 1, 1},
                    {4, 2, 1},
            }));
        }
        // Index 23 in the list.
        initialPresets.add(new DolbyMobilePreset("Dance", "A preset designed for an immersive music listening experience.", danceSettings, false, DolbyMobilePreset.Category.MUSIC));

        HashMap<DolbyMobileEndpoint, DolbyMobileSettings> latinAmericanSettings = new HashMap<DolbyMobileEndpoint, DolbyMobileSettings>();
        {
            // Like Electronic except for {7, 7}, which is -8. The {7, 6..8} rows are therefore all
            // -8 here.
            latinAmericanSettings.put(DolbyMobileEndpoint.HEADPHONES, new DolbyMobileSettings(new int[][]{
                    {6,0,1},
                    {6,1,6},
                    {6,2,4},
                    {6,3,0},
                    {9,0,1},
                    {0,9,0},
                    {9,1,1},
                    {9,2,1},
                    {7,0,1},
                    {7,1,7},
                    {7,4,0},
                    {7,5,0},
                    {7,6,-8},
                    {7,7,-8},
                    {7,8,-8},
                    {7,9,-16},
                    {7,10,-4},
                    {7,2,0},
                    {7,3,24},
            }));

            // Standard speaker table.
            latinAmericanSettings.put(DolbyMobileEndpoint.SPEAKERS, new DolbyMobileSettings(new int[][]{
                    {9, 0, 0},
                    {10, 0, 0},
                    {1, 0, 0},
                    {2, 0, 0},
                    {12, 0, 1},
                    {12, 1, 0},
                    {12, 2, 0},
                    {7, 0, 1},
                    {7, 1, 7},
                    {7, 4, 0},
                    {7, 5, 0},
                    {7, 6, 0},
                    {7, 7, 6},
                    {7, 8, 6},
                    {7, 9, 8},
                    {7, 10, 13},
                    {7, 2, 0},
                    {7, 3, 24},
                    {6, 0, 1},
                    {6, 1, 18},
                    {6, 2, 2},
                    {6, 3, 1},
                    {4, 0, 1},
                    {4, 1, 1},
                    {4, 2, 1},
            }));
        }
        // Index 24 in the list.
        initialPresets.add(new DolbyMobilePreset("Latin American", "A preset designed for an immersive music listening experience.", latinAmericanSettings, false, DolbyMobilePreset.Category.MUSIC));


        HashMap<DolbyMobileEndpoint, DolbyMobileSettings> jungleSettings = new HashMap<DolbyMobileEndpoint, DolbyMobileSettings>();
        {
            // {7, 6} at -28 equals Dance's lowest value but sits one row earlier. The remaining
            // {7, 7..10} values are -2, -2, 0, 8.
            jungleSettings.put(DolbyMobileEndpoint.HEADPHONES, new DolbyMobileSettings(new int[][]{
                    {6,0,1},
                    {6,1,6},
                    {6,2,4},
                    {6,3,0},
                    {9,0,1},
                    {0,9,0},
                    {9,1,1},
                    {9,2,1},
                    {7,0,1},
                    {7,1,7},
                    {7,4,0},
                    {7,5,0},
                    {7,6,-28},
                    {7,7,-2},
                    {7,8,-2},
                    {7,9,0},
                    {7,10,8},
                    {7,2,0},
                    {7,3,24},
            }));

            // Standard speaker table.
            jungleSettings.put(DolbyMobileEndpoint.SPEAKERS, new DolbyMobileSettings(new int[][]{
                    {9, 0, 0},
                    {10, 0, 0},
                    {1, 0, 0},
                    {2, 0, 0},
                    {12, 0, 1},
                    {12, 1, 0},
                    {12, 2, 0},
                    {7, 0, 1},
                    {7, 1, 7},
                    {7, 4, 0},
                    {7, 5, 0},
                    {7, 6, 0},
                    {7, 7, 6},
                    {7, 8, 6},
                    {7, 9, 8},
                    {7, 10, 13},
                    {7, 2, 0},
                    {7, 3, 24},
                    {6, 0, 1},
                    {6, 1, 18},
                    {6, 2, 2},
                    {6, 3, 1},
                    {4, 0, 1},
                    {4, 1, 1},
                    {4, 2, 1},
            }));
        }
        // Index 25 in the list.
        initialPresets.add(new DolbyMobilePreset("Jungle", "A preset designed for an immersive music listening experience.", jungleSettings, false, DolbyMobilePreset.Category.MUSIC));


        HashMap<DolbyMobileEndpoint, DolbyMobileSettings> metalSettings = new HashMap<DolbyMobileEndpoint, DolbyMobileSettings>();
        {
            // {7, 6} is -20 while {7, 7} and {7, 8} rise to 6 and 14, the largest {7, 8} value
            // among the genre tables.
            metalSettings.put(DolbyMobileEndpoint.HEADPHONES, new DolbyMobileSettings(new int[][]{
                    {6,0,1},
                    {6,1,6},
                    {6,2,4},
                    {6,3,0},
                    {9,0,1},
                    {0,9,0},
                    {9,1,1},
                    {9,2,1},
                    {7,0,1},
                    {7,1,7},
                    {7,4,0},
                    {7,5,0},
                    {7,6,-20},
                    {7,7,6},
                    {7,8,14},
                    {7,9,4},
                    {7,10,4},
                    {7,2,0},
                    {7,3,24},
            }));

            // Same speaker values as Podcast: standard minus 8 in {7, 4..10}, e.g. 6 - 8 = -2 for
            // {7, 7}. It is written out as its own array.
            metalSettings.put(DolbyMobileEndpoint.SPEAKERS, new DolbyMobileSettings(new int[][]{
                    {9, 0, 0},
                    {10, 0, 0},
                    {1, 0, 0},
                    {2, 0, 0},
                    {12, 0, 1},
                    {12, 1, 0},
                    {12, 2, 0},
                    {7, 0, 1},
                    {7, 1, 7},
                    {7, 4, -8},
                    {7, 5, -8},
                    {7, 6, -8},
                    {7, 7, -2},
                    {7, 8, -2},
                    {7, 9, 0},
                    {7, 10, 5},
                    {7, 2, 0},
                    {7, 3, 24},
                    {6, 0, 1},
                    {6, 1, 18},
                    {6, 2, 2},
                    {6, 3, 1},
                    {4, 0, 1},
                    {4, 1, 1},
                    {4, 2, 1},
            }));
        }
        // Index 26 in the list.
        initialPresets.add(new DolbyMobilePreset("Metal", "A preset designed for an immersive music listening experience.", metalSettings, false, DolbyMobilePreset.Category.MUSIC));


        HashMap<DolbyMobileEndpoint, DolbyMobileSettings> flatSettings = new HashMap<DolbyMobileEndpoint, DolbyMobileSettings>();
        {
            // {7, 4..8} are all 0, and only {7, 9} at -12 and {7, 10} at 4 are non-zero in that
            // group.
            flatSettings.put(DolbyMobileEndpoint.HEADPHONES, new DolbyMobileSettings(new int[][]{
                    {6,0,1},
                    {6,1,6},
                    {6,2,4},
                    {6,3,0},
                    {9,0,1},
                    {0,9,0},
                    {9,1,1},
                    {9,2,1},
                    {7,0,1},
                    {7,1,7},
                    {7,4,0},
                    {7,5,0},
                    {7,6,0},
                    {7,7,0},
                    {7,8,0},
                    {7,9,-12},
                    {7,10,4},
                    {7,2,0},
                    {7,3,24},
            }));

            // Standard speaker table.
            flatSettings.put(DolbyMobileEndpoint.SPEAKERS, new DolbyMobileSettings(new int[][]{
                    {9, 0, 0},
                    {10, 0, 0},
                    {1, 0, 0},
                    {2, 0, 0},
                    {12, 0, 1},
                    {12, 1, 0},
                    {12, 2, 0},
                    {7, 0, 1},
                    {7, 1, 7},
                    {7, 4, 0},
                    {7, 5, 0},
                    {7, 6, 0},
                    {7, 7, 6},
                    {7, 8, 6},
                    {7, 9, 8},
                    {7, 10, 13},
                    {7, 2, 0},
                    {7, 3, 24},
                    {6, 0, 1},
                    {6, 1, 18},
                    {6, 2, 2},
                    {6, 3, 1},
                    {4, 0, 1},
                    {4, 1, 1},
                    {4, 2, 1},
            }));
        }
        // Index 27 in the list.
        initialPresets.add(new DolbyMobilePreset("Flat", "A preset designed for an immersive music listening experience.", flatSettings, false, DolbyMobilePreset.Category.MUSIC));

        HashMap<DolbyMobileEndpoint, DolbyMobileSettings> speakerOnMusicSettings = new HashMap<DolbyMobileEndpoint, DolbyMobileSettings>();
        {
            // 24 rows, laid out like the movie tables, with {10, ...} rows first and {4, ...} rows
            // before the {7, ...} ones. All seven {7, 4..10} values are 0, and the {4, ...} rows
            // are 0 as well, unlike the movie "speaker on" table, whose {4, ...} values are 1, 3
            // and 0.
            speakerOnMusicSettings.put(DolbyMobileEndpoint.HEADPHONES, new DolbyMobileSettings(new int[][]{
                    {10,0,1},
                    {10,1,1},
                    {9,0,1},
                    {0,9,0},
                    {9,1,1},
                    {9,2,2},
                    {4,0,0},
                    {4,1,0},
                    {4,2,0},
                    {7,0,1},
                    {7,1,7},
                    {7,4,0},
                    {7,5,0},
                    {7,6,0},
                    {7,7,0},
                    {7,8,0},
                    {7,9,0},
                    {7,10,0},
                    {7,2,0},
                    {7,3,24},
                    {6,0,1},
                    {6,1,6},
                    {6,2,3},
                    {6,3,1}
            }));

            // Standard speaker table, the same values the movie "speaker on" preset uses.
            speakerOnMusicSettings.put(DolbyMobileEndpoint.SPEAKERS, new DolbyMobileSettings(new int[][]{
                    {9, 0, 0},
                    {10, 0, 0},
                    {1, 0, 0},
                    {2, 0, 0},
                    {12, 0, 1},
                    {12, 1, 0},
                    {12, 2, 0},
                    {7, 0, 1},
                    {7, 1, 7},
                    {7, 4, 0},
                    {7, 5, 0},
                    {7, 6, 0},
                    {7, 7, 6},
                    {7, 8, 6},
                    {7, 9, 8},
                    {7, 10, 13},
                    {7, 2, 0},
                    {7, 3, 24},
                    {6, 0, 1},
                    {6, 1, 18},
                    {6, 2, 2},
                    {6, 3, 1},
                    {4, 0, 1},
                    {4, 1, 1},
                    {4, 2, 1},
            }));
        }
        // Index 28 and the final entry, so on the default path GetPresets returns a Vector of 29
        // presets.
        initialPresets.add(new DolbyMobilePreset("speaker on", "A preset designed for an immersive music listening experience.", speakerOnMusicSettings, false, DolbyMobilePreset.Category.MUSIC));


        // The caller receives the only reference to this new Vector. The static initializer keeps
        // it as the shared presets field, while any other caller gets an independent list.
        return initialPresets;
    }
}
