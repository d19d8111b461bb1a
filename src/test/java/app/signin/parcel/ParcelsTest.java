/*
 * Robolectric round-trip tests of the sign-in response Parcelables. Each one is written to a
 * Parcel and rebuilt by its CREATOR, then its fields and b() results are compared.
 */
package app.signin.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelsTest {
    private static <T> T readBack(Parcelable written, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        written.writeToParcel(parcel, 0);
        // Writing leaves the data position at the end, so it is reset to 0 before the creator
        // reads.
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void signInResponseReadsBackAndSucceedsOnlyOnCodeZero() {
        SignInResponse r = readBack(new SignInResponse(2, 4, new Intent("go")), SignInResponse.CREATOR);
        assertEquals(2, r.versionCode);
        assertEquals(4, r.resultCode);
        assertEquals("go", r.resultIntent.getAction());
        // For resultCode 4, the test expects Status.o from b(); the no-argument instance reads
        // back with a null resultIntent and is expected to give Status.n.
        assertEquals(Status.o, r.b());
        SignInResponse ok = readBack(new SignInResponse(), SignInResponse.CREATOR);
        assertNull(ok.resultIntent);
        assertEquals(Status.n, ok.b());
    }

    @Test
    public void scopeTokenResponseReadsBackAndSucceedsOnlyWithToken() {
        ArrayList<String> scopes = new ArrayList<>(List.of("email", "profile"));
        ScopeTokenResponse r = readBack(new ScopeTokenResponse("tok", scopes), ScopeTokenResponse.CREATOR);
        assertEquals(scopes, r.scopes);
        assertEquals("tok", r.accessToken);
        // scopes survive either way; a present token expects Status.n from b(), and a null token
        // expects Status.o.
        assertEquals(Status.n, r.b());
        ScopeTokenResponse none = readBack(new ScopeTokenResponse(null, scopes), ScopeTokenResponse.CREATOR);
        assertEquals(scopes, none.scopes);
        assertEquals(Status.o, none.b());
    }

    @Test
    public void accountAndConnectionResultResponsesReadBack() {
        // Nested parcelable values also round-trip: 7 and 3 come back from the account and
        // connectionResult objects.
        AccountResponse a = readBack(new AccountResponse(1, new u4.b_2(7), new x4.c0_2(3)), AccountResponse.CREATOR);
        assertEquals(1, a.versionCode);
        assertEquals(7, a.account.statusCode);
        assertEquals(3, a.connectionResult.versionCode);
        ConnectionResultResponse c = readBack(new ConnectionResultResponse(5, new x4.a0_2(2)),
                ConnectionResultResponse.CREATOR);
        assertEquals(5, c.statusCode);
        assertEquals(2, c.connectionResult.versionCode);
    }

    @Test
    public void creatorSkipsUnknownFieldNumbers() {
        Parcel parcel = Parcel.obtain();
        int header = t4.a_2.m(parcel, 20293);
        t4.a_2.e(parcel, 9, 42);
        t4.a_2.e(parcel, 1, 5);
        t4.a_2.n(parcel, header);
        parcel.setDataPosition(0);
        ConnectionResultResponse c = ConnectionResultResponse.CREATOR.createFromParcel(parcel);
        // The hand-built parcel yields statusCode 5 and a null connectionResult, so the pair with
        // 9 changes neither field and does not make reading fail.
        assertEquals(5, c.statusCode);
        assertNull(c.connectionResult);
    }
}
