/*
 * Robolectric tests for AppHelpers, through its static helpers and the shared defaultInstance.
 * They cover turning a coroutine Deferred into a Future, summarizing a PrimitiveSet as a
 * KeysetInfo, and decoding three- and four-byte UTF-8 into chars. They also cover adding only
 * non-empty supplied values to a list, cipher lookup by provider, writing a GIF drawable's bytes
 * to a file, and serializing HMAC parameters. The shared fixtures are single objects, so
 * assertSame can show that they pass through unchanged.
 */
package app.util;

import static org.junit.Assert.*;

import ads.HashType;
import ads.HmacParameters;
import ads.InvalidDataException;
import ads.KeyTemplate;
import ads.OutputPrefixType;
import ads.Variant;

import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.google.gson.internal.n_2;

import config.FlagStore;

import core.Key;
import core.KeyParameters;

import gif.GifDrawable;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.crypto.Cipher;

import keyset.Annotations;
import keyset.KeyInfoEntry;
import keyset.KeyStatus;
import keyset.KeysetInfo;
import keyset.PrimitiveEntry;
import keyset.PrimitiveSet;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Deferred;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppHelpersTest {
    private static final AppHelpers helpers = AppHelpers.defaultInstance;
    /**
     * Every Key built here returns this one parameters object, so each summarized entry can be
     * checked by identity.
     */
    private static final KeyParameters parameters = new KeyParameters();
    private static final Key key = () -> parameters;
    private static final Annotations annotations = new Annotations();

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    // the future of a deferred that completes once converted
    private static Future<?> future(Consumer<CompletableDeferred<Object>> completion) {
        // A null parent leaves the deferred outside any job, so only the test's own completion
        // settles it.
        CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);
        // The future is taken before completion, which shows that a later value, failure or
        // cancellation still reaches it.
        Future<?> future = AppHelpers.deferredToListenableFuture(deferred);
        completion.accept(deferred);
        return future;
    }

    private static void assertFailsWith(Throwable expected, Future<?> future) {
        // get() wraps a failure in ExecutionException; assertSame on the cause checks that the
        // very same throwable comes through.
        assertSame(expected, assertThrows(ExecutionException.class, future::get).getCause());
    }

    @SafeVarargs
    private static PrimitiveSet keyset(PrimitiveEntry primary, List<PrimitiveEntry>... lists) {
        ConcurrentHashMap<Object, List<PrimitiveEntry>> entries = new ConcurrentHashMap<>();
        // Each list is keyed by the map's size just before its put, so the keys run 0, 1, 2 in
        // argument order and never collide.
        Arrays.stream(lists).forEach(list -> entries.put(entries.size(), list));
        return new PrimitiveSet(annotations, entries, primary);
    }

    @Test
    public void deferredFutureTakesTheValueFailureCancellationOrRegistrationError() throws Exception {
        assertEquals("done", future(deferred -> deferred.complete("done")).get());
        IOException failure = new IOException("lost");
        assertFailsWith(failure, future(deferred -> deferred.completeExceptionally(failure)));
        assertTrue(future(deferred -> deferred.cancel((CancellationException) null)).isCancelled());
        IllegalStateException error = new IllegalStateException("closed");
        // A Deferred whose every method throws: whatever call the conversion makes on it fails,
        // and the test expects that error inside the returned future rather than thrown from the
        // call.
        Deferred<?> refusing = (Deferred<?>) Proxy.newProxyInstance(Deferred.class.getClassLoader(),
                new Class<?>[]{Deferred.class}, (proxy, method, args) -> {
                    throw error;
                });
        assertFailsWith(error, AppHelpers.deferredToListenableFuture(refusing));
    }

    @Test
    public void keysetReportsEachStatusAndThePrimaryId() {
        PrimitiveEntry primary = new PrimitiveEntry(4, 2, key);
        // Key 1 sits in the first list with the primary, key 2, and key 3 is alone in the second
        // list.
        KeysetInfo info = AppHelpers.buildKeyset(keyset(primary,
                List.of(new PrimitiveEntry(3, 1, key), primary), List.of(new PrimitiveEntry(5, 3, key))));
        Map<Integer, KeyStatus> statuses = new HashMap<>();
        // Collecting by key id makes the check independent of the order in which the map's lists
        // are walked.
        for (KeyInfoEntry entry : info.entries) {
            statuses.put(entry.keyId, entry.status);
            assertSame(parameters, entry.parameters);
        }
        // The raw codes are expected to map in order: 3 to ENABLED, 4 to DISABLED and 5 to
        // DESTROYED, so the primary's code 4 gives key 2 DISABLED.
        assertEquals(Map.of(1, KeyStatus.ENABLED, 2, KeyStatus.DISABLED, 3, KeyStatus.DESTROYED), statuses);
        assertEquals(Integer.valueOf(2), info.primaryKeyId);
        assertSame(annotations, info.annotations);
    }

    @Test
    public void keysetRejectsAnUnknownStatusOrAPrimaryOutsideTheEntries() {
        // Code 2 is none of 3, 4 or 5, so it has no KeyStatus.
        IllegalStateException unknown = assertThrows(IllegalStateException.class,
                () -> AppHelpers.buildKeyset(keyset(null, List.of(new PrimitiveEntry(2, 1, key)))));
        assertEquals("Unknown key status", unknown.getMessage());
        // Primary id 9 is absent from the only entry, id 1, and the resulting
        // GeneralSecurityException surfaces wrapped in an IllegalStateException.
        IllegalStateException missing = assertThrows(IllegalStateException.class,
                () -> AppHelpers.buildKeyset(keyset(new PrimitiveEntry(3, 9, key), List.of(new PrimitiveEntry(3, 1, key)))));
        assertTrue(missing.getCause() instanceof GeneralSecurityException);
    }

    @Test
    public void decodesThreeAndFourByteUtf8() throws Exception {
        // Three chars are needed: index 0 takes the one char from the three-byte sequence, and
        // indexes 1 and 2 take the two chars from the four-byte sequence; the last argument is the
        // write offset.
        char[] out = new char[3];
        AppHelpers.decodeThreeByteUtf8((byte) 0xE2, (byte) 0x82, (byte) 0xAC, out, 0);
        AppHelpers.decodeFourByteUtf8((byte) 0xF0, (byte) 0x9F, (byte) 0x98, (byte) 0x80, out, 1);
        assertEquals("\u20AC\uD83D\uDE00", new String(out));
    }

    @Test
    public void rejectsMalformedUtf8() {
        int[][] sequences = {
                // three bytes: bad second byte, overlong, surrogate, bad third byte
                {0xE2, 0x41, 0xAC}, {0xE0, 0x9F, 0xBF}, {0xED, 0xA0, 0x80}, {0xE2, 0x82, 0x41},
                // four bytes: bad second byte, overlong, past U+10FFFF, lead past F4, bad third, bad fourth
                {0xF0, 0x41, 0x80, 0x80}, {0xF0, 0x8F, 0xBF, 0xBF}, {0xF4, 0x90, 0x80, 0x80},
                {0xF5, 0x80, 0x80, 0x80}, {0xF0, 0x9F, 0x41, 0x80}, {0xF0, 0x9F, 0x98, 0x41}};
        for (int[] s : sequences) {
            assertThrows(Arrays.toString(s), InvalidDataException.class, () -> {
                if (s.length == 3) {
                    // The output arrays hold exactly what a valid result needs, one char or two,
                    // so only the input bytes decide whether InvalidDataException is thrown.
                    AppHelpers.decodeThreeByteUtf8((byte) s[0], (byte) s[1], (byte) s[2], new char[1], 0);
                } else {
                    AppHelpers.decodeFourByteUtf8((byte) s[0], (byte) s[1], (byte) s[2], (byte) s[3], new char[2], 0);
                }
            });
        }
    }

    @Test
    public void addIfNotEmptySkipsNullAndEmptyValues() {
        ArrayList<Object> list = new ArrayList<>();
        AppHelpers.addIfNotEmpty(list, () -> null);
        AppHelpers.addIfNotEmpty(list, () -> "");
        AppHelpers.addIfNotEmpty(list, () -> "kept");
        // Null and the empty string are both dropped, so only the non-empty value is added.
        assertEquals(List.of("kept"), list);
    }

    @Test
    public void acceptRunsTheTaskHMakesANewObjectAndGetReadsTheFlag() {
        int[] runs = {0};
        // The cast picks the Task overload of accept; the count is checked right afterwards, so
        // the task runs on the calling thread before accept returns.
        helpers.accept((ads.Task) () -> runs[0]++);
        assertEquals(1, runs[0]);
        assertTrue(helpers.h() instanceof n_2);
        // FlagStore.supplier is static, so it is swapped for one that yields 42 and restored in
        // finally, which leaves other tests unaffected even if the assertion fails.
        Supplier<FlagStore> saved = FlagStore.supplier;
        FlagStore.supplier = () -> new FlagStore(42);
        try {
            assertEquals(42, helpers.get());
        } finally {
            FlagStore.supplier = saved;
        }
    }

    @Test
    public void getInstanceAsksTheGivenProviderOrAny() throws Exception {
        // A null provider lets the lookup use whichever installed provider supports the
        // transformation.
        Cipher any = (Cipher) helpers.getInstance("AES/GCM/NoPadding", null);
        assertEquals("AES/GCM/NoPadding", any.getAlgorithm());
        Cipher given = (Cipher) helpers.getInstance("AES/GCM/NoPadding", any.getProvider());
        assertSame(any.getProvider(), given.getProvider());
        // the SUN provider has no ciphers, and no other provider is asked
        assertThrows(NoSuchAlgorithmException.class, () -> helpers.getInstance("AES/GCM/NoPadding", Security.getProvider("SUN")));
    }

    @Test
    public void encodeWritesTheGifBytesWithSourceStrategy() throws Exception {
        // encode is expected to copy the drawable's source bytes as they are, so the file must
        // equal this array byte for byte.
        byte[] gif = {'G', 'I', 'F', '8', '9', 'a', 1, 2, 3};
        GifDrawable drawable = new GifDrawable(new StandardGifDecoder(
                new GifBitmapProvider(new BitmapPoolAdapter()), new GifHeader(), ByteBuffer.wrap(gif)));
        File file = tmp.newFile();
        // SOURCE means the original data is written, not a re-encoded image.
        assertEquals(EncodeStrategy.SOURCE, helpers.getEncodeStrategy(new Options()));
        assertTrue(helpers.encode(new SimpleResource<>(drawable), file, new Options()));
        assertArrayEquals(gif, Files.readAllBytes(file.toPath()));
        // a folder cannot be opened as a file
        assertFalse(helpers.encode(new SimpleResource<>(drawable), tmp.newFolder(), new Options()));
    }

    @Test
    public void serializesHmacParametersAsAKeyTemplate() throws Exception {
        // The parameters are key size 32, tag size 16, the SHA-256 hash and the TINK variant; the
        // variant decides the template's output prefix type.
        KeyTemplate template = helpers.serializeParameters(new HmacParameters(32, 16, HashType.SHA256, Variant.TINK)).keyTemplate;
        assertEquals("type.googleapis.com/google.crypto.tink.HmacKey", template.typeUrl);
        // HmacKeyFormat{params: HmacParams{hash: SHA256 = 3, tag_size: 16}, key_size: 32}
        assertArrayEquals(new byte[]{0x0A, 4, 0x08, 3, 0x10, 16, 0x10, 32}, template.value.toByteArray());
        assertEquals(OutputPrefixType.TINK, template.outputPrefixType);
    }

    @Test
    public void serializeRejectsAHashOrVariantWithoutProtoValue() {
        // A hash with no serialized value fails, and the error message names that hash.
        GeneralSecurityException hash = assertThrows(GeneralSecurityException.class,
                () -> helpers.serializeParameters(new HmacParameters(32, 16, new HashType("MD5"), Variant.TINK)));
        assertEquals("Unable to convert object enum: MD5", hash.getMessage());
        GeneralSecurityException variant = assertThrows(GeneralSecurityException.class,
                () -> helpers.serializeParameters(new HmacParameters(32, 16, HashType.SHA256, new Variant("OTHER"))));
        assertEquals("Unable to convert object enum: OTHER", variant.getMessage());
    }
}
