package s2;

import java.util.UUID;

// state of a read request together with its result
final class ReadState {
	int requestedLength;
	int bytesRead;
	ReadDataResult result = null;

	ReadState() {
		// Each state gets a result object with its own random UUID.
		this.result = new ReadDataResult(UUID.randomUUID());
	}
}
