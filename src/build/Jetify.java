// Build step: rewrites the support-library references of the given jars to AndroidX, as a Gradle build with
// android.enableJetifier does. Arguments: the jars, each rewritten in place.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        Set<FileMapping> jars = new HashSet<>();
        for (String jar : args) jars.add(new FileMapping(new File(jar), new File(jar + ".jetified")));
        Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, false, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        processor.transform2(jars, true, false);
        for (FileMapping jar : jars) if (!jar.getTo().renameTo(jar.getFrom())) throw new IllegalStateException("cannot replace " + jar.getFrom());
    }
}
